/*
 * Okio helpers that create a file when needed, make a uniquely named empty temp file, delete
 * everything inside a directory depth-first, and read a path's extension. deleteRecursively
 * removes only the entries listed under the directory, not the directory itself. It keeps going
 * after a failed entry, then throws the first IOException unchecked, so callers need no throws
 * clause.
 */
package app.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import kotlin.text.StringsKt;

import okio.FileSystem;
import okio.Path;

public abstract class FileSystemHelpers {
    /**
     * With mustCreate, Okio's sink refuses an existing file, so this fails instead of reusing one.
     * Otherwise the exists check stops a plain sink from truncating a file that is already there.
     */
    public static final void ensureFile(okio.FileSystem fileSystem, Path file, boolean mustCreate) {
        if (mustCreate) {
            IoUtils.close(fileSystem.sink(file, true));
            return;
        }
        if (fileSystem.exists(file)) {
            return;
        }
        IoUtils.close(fileSystem.sink(file));
    }

    /**
     * Bit 2 of the mask marks mustCreate as omitted, which sets it to false. The trailing Object
     * is not used.
     */
    public static void ensureFile$default(
        FileSystem fileSystem, Path path, boolean z, int i,
        Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        ensureFile(fileSystem, path, z);
    }

    public static final Path createTempPath(FileSystem fileSystem) {
        Path file;
        // Keeps drawing random unsigned 64-bit names prefixed "tmp_" inside the system temp
        // directory until one is free.
        do {
            StringBuilder sb = new StringBuilder();
            sb.append("tmp_");
            sb.append(UnsignedLong.toStringImpl(UnsignedRandom.nextRandomULong(RandomSource.INSTANCE)));
            Path resolve = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve(sb.toString());
            file = resolve;
        } while (fileSystem.exists(file));
        // If another process takes the same name between the exists check and here, mustCreate
        // makes this throw instead of sharing that file.
        ensureFile(fileSystem, file, true);
        return file;
    }

    public static final void deleteRecursively(FileSystem fileSystem, Path directory) {
        try {
            IOException firstException = null;
            List<Path> entries;
            try {
                // A directory that doesn't exist counts as already empty, so the method returns
                // quietly.
                entries = fileSystem.list(directory);
            } catch (FileNotFoundException unused) {
                return;
            }

            for (Path element:
                    entries) {
                try {
                    // Subdirectories are emptied first, because Okio cannot delete a directory
                    // that still has entries.
                    if (fileSystem.metadata(element).isDirectory()) {
                        deleteRecursively(fileSystem, element);
                    }
                    fileSystem.delete(element);
                } catch (IOException e) {
                    // Only the first failure is kept, and later ones are dropped. The loop still
                    // tries every remaining entry.
                    if (firstException == null) {
                        firstException = e;
                    }
                }
            }

            if (firstException != null) {
                throw firstException;
            }
        } catch (IOException e) {
            // rethrowUnchecked never returns. The throw keyword only lets this line end the
            // method.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Returns the text after the last dot of the name, or "" when there is none, so
     * "archive.tar.gz" gives "gz".
     */
    public static final String getExtension(Path file) {
        return StringsKt.substringAfterLast(file.name(), '.', "");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original checked exception
        // propagates unchanged.
        throw (T) thrown;
    }

}
