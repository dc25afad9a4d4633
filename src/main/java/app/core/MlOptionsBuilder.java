/*
 * Collects the settings for MlOptions in mutable fields, starting either from defaults or from a
 * copy of an existing MlOptions. build() turns them into a new MlOptions and copies the map and
 * lists, so later builder changes do not reach the result. It also assembles a combined list:
 * interceptors in reverse order, then network interceptors in reverse order, then the entries that
 * addEntries appends from the date format and retry values.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Builder for {@link MlOptions}.
 */
public final class MlOptionsBuilder {
    public Excluder level = Excluder.DEFAULT;
    public PolicyMode policy = PolicyMode.DEFAULT;
    public ConverterStrategy converter = Converters.IDENTITY;
    public final Map cache = new HashMap<>();

    public final List interceptors = new ArrayList<>();
    public final List networkInterceptors = new ArrayList<>();
    public boolean compressed = false;
    public String dateFormat = MlOptions.DEFAULT_DATE_FORMAT;
    /**
     * Both retry values default to 2, which addEntries treats as unset, so a builder left at its
     * defaults never takes the range branch.
     */
    public int minRetries = 2;
    public int maxRetries = 2;
    public boolean verbose = false;
    public boolean strictMode = false;
    public boolean enabled = true;
    public boolean debugEnabled = false;
    public boolean secure = false;
    public boolean compact = false;
    public boolean pretty = true;
    public ValueStrategy timeout = MlOptions.DEFAULT_TIMEOUT;
    public ValueStrategy readTimeout = MlOptions.DEFAULT_READ_TIMEOUT;
    public final LinkedList pendingItems = new LinkedList<>();

    public MlOptionsBuilder() {
    }

    /**
     * Copies every field of client. The map and lists are copied into this builder's own
     * containers, so adding or removing entries here does not change client; the elements
     * themselves are shared.
     */
    public MlOptionsBuilder(MlOptions client) {
        this.level = client.level;
        this.converter = client.converter;
        this.cache.putAll(client.cache);
        this.compressed = client.compressed;
        this.verbose = client.verbose;
        this.secure = client.secure;
        this.enabled = client.enabled;
        this.debugEnabled = client.debugEnabled;
        this.compact = client.compact;
        this.strictMode = client.strictMode;
        this.policy = client.policy;
        this.dateFormat = client.dateFormat;
        this.minRetries = client.minRetries;
        this.maxRetries = client.maxRetries;
        interceptors.addAll(client.interceptors);
        networkInterceptors.addAll(client.networkInterceptors);
        this.pretty = client.pretty;
        this.timeout = client.timeout;
        this.readTimeout = client.readTimeout;
        this.pendingItems.addAll(client.pendingItems);
    }

    /**
     * Turns the compressed flag on.
     */
    public MlOptionsBuilder enableCompression() {
        this.compressed = true;
        return this;
    }

    public MlOptionsBuilder enableDebug() {
        this.debugEnabled = true;
        return this;
    }

    /**
     * Builds the options from the current state of this builder.
     *
     * @return the built item
     */
    public MlOptions build() {
        // The capacity leaves room for the up to three entries that addEntries may append after
        // both interceptor lists.
        List filtered = new ArrayList<>(this.interceptors.size() + this.networkInterceptors.size() + 3);

        filtered.addAll(this.interceptors);
        // Worked example: interceptors [A, B] and network interceptors [C, D] give [B, A, D, C],
        // followed by any added entries.
        Collections.reverse(filtered);
        ArrayList reverseSWI = new ArrayList<>(this.networkInterceptors);
        Collections.reverse(reverseSWI);
        filtered.addAll(reverseSWI);
        // This is the same list that is passed to MlOptions as its combined list, so entries are
        // added in place before construction.
        this.addEntries(this.dateFormat, this.minRetries, this.maxRetries, filtered);
        return new MlOptions(this.level,
                this.converter,
                new HashMap<>(this.cache),
                this.compressed,
                this.verbose,
                this.secure,
                this.enabled,
                this.debugEnabled,
                this.compact,
                this.strictMode,
                this.pretty,
                this.policy,
                this.dateFormat,
                this.minRetries,
                this.maxRetries,
                new ArrayList<>(this.interceptors),
                new ArrayList<>(this.networkInterceptors),
                filtered,
                this.timeout,
                this.readTimeout,
                new ArrayList<>(this.pendingItems));
    }

    /**
     * Adds the matchers for the given source, or, when no source is set, for the given pair of
     * values. Nothing is added when either value is 2.
     *
     * @param source       the source string to match
     * @param requires     the first value used when no source is set
     * @param restrictions the second value used when no source is set
     * @param outTasks     the list that receives the matchers
     */
    public final void addEntries(String source, int requires, int restrictions, List outTasks) {
        // ENABLED is read once into a local, so the matching step and the adding step below see
        // the same value.
        boolean matchersEnabled = MatcherSetup.ENABLED;
        TextMatcher primary = null;
        TextMatcher next = null;
        TextMatcher last = null;
        // A source that is null or only whitespace falls through to the retry pair. For example,
        // source "  " with requires 3 and restrictions 5 takes the range branch, while requires 2
        // returns with nothing added.
        if (source != null && !source.trim().isEmpty()) {
            primary = ((MatcherRegistry.Matchers) null).textMatcher.matchText(source);
            if (matchersEnabled) {
                next = MatcherSetup.PRIMARY.matchText(source);
                last = MatcherSetup.SECONDARY.matchText(source);
            }
        } else if (requires != 2 && restrictions != 2) {
            primary = ((MatcherRegistry.Matchers) null).textMatcher.matchRange(requires, restrictions);
            if (matchersEnabled) {
                next = MatcherSetup.PRIMARY.matchRange(requires, restrictions);
                last = MatcherSetup.SECONDARY.matchRange(requires, restrictions);
            }
        } else {
            return;
        }

        // The first entry is added whenever this point is reached; the other two follow, in that
        // order, only when matchersEnabled is true.
        outTasks.add(primary);
        if (matchersEnabled) {
            outTasks.add(next);
            outTasks.add(last);
        }
    }
}
