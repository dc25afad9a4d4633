#!/usr/bin/env bash
# Build step run by Maven (generate-sources), before kotlinc and javac:
#  1. puts the classes of every AAR (copied by maven-dependency-plugin into target/aar-files) on the
#     class path: classes.jar and libs/*.jar are unzipped into target/classes, res/ kept for aapt;
#  2. lays out the compiling set in target/compile-src: every file of src/main/java (and of the SDK
#     stand-ins in stubs/sdk/src/main/java) less those named in build/excluded-sources.txt (first field of each line; '#' starts a comment);
#  3. runs Debian's aapt over src/main/res and the AARs' resources: R.java for the app package, for
#     app.core and for each AAR's package into target/generated-sources/r, and the binary resource
#     package target/lola-resources.ap_ that Robolectric loads (src/test/resources/.../test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK_RES="${1:-/usr/share/android-framework-res/framework-res.apk}"
T=target

# 1. AAR classes
aars_now=$(ls "$T"/aar-files | sha1sum)
if [ "$(cat "$T/.aar-classes-done" 2>/dev/null)" != "$aars_now" ]; then
  mkdir -p "$T/classes" "$T/aars"
  for aar in "$T"/aar-files/*.aar; do
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$T/aars/$(basename "$aar" .aar)" 2>/dev/null || true
  done
  find "$T/aars" \( -name classes.jar -o -path '*/libs/*.jar' \) -print0 | sort -z |
    while IFS= read -r -d '' jar; do
      unzip -qo "$jar" -x 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || case $? in 1|11) ;; *) exit 1 ;; esac
      # several AARs ship META-INF/library_release.kotlin_module: keep each under a name of its own,
      # or kotlinc misses the top-level functions of all but the last one
      lib=${jar#"$T"/aars/}; lib=${lib//\//_}
      for m in $(unzip -Z1 "$jar" 2>/dev/null | grep '^META-INF/.*\.kotlin_module$' || true); do
        unzip -p "$jar" "$m" > "$T/classes/META-INF/${lib%.jar}_$(basename "$m")"
      done
    done
  # filekit-core-android 0.16.0 (the only Android build Central serves) is compiled for Java 21
  # (class file 65) though it calls no Java 21 API; the tests' JDK 17 refuses such classes, so they
  # are marked as class file 61 (Java 17)
  python3 - "$T/classes/io/github/vinceglb" <<'PY'
import os, sys
for d, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        if f.endswith(".class"):
            p = os.path.join(d, f); b = bytearray(open(p, "rb").read())
            if b[6:8] > b"\x00\x3d": b[6:8] = b"\x00\x3d"; open(p, "wb").write(b)
PY
  echo "$aars_now" > "$T/.aar-classes-done"
fi

# 2. compiling set
python3 - <<'PY'
import os, shutil
roots, out = ["src/main/java", "stubs/sdk/src/main/java"], "target/compile-src"
excluded = set()
for line in open("build/excluded-sources.txt", encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        excluded.add(line.split()[0])
shutil.rmtree(out, ignore_errors=True)
n = 0
for src in roots:
    for root, _, files in os.walk(src):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            path = os.path.join(root, f)
            if path in excluded:
                continue
            dest = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.abspath(path), dest)
            n += 1
print(f"prepare.sh: {n} source files in the compiling set, {len(excluded)} left out")
PY

# 3. resources and R. Debian's aapt is older than the AARs' resources, so their res folders are copied
# to target/aar-res with <id name=".."/> written as <item type="id" .../>, <macro> left out, and
# framework attributes that framework-res.apk lacks (android:lStar) left out. Not taken: the old support
# library's and the View-only libraries' resources (which clash there), and folders for API 30 and up,
# whose attributes the framework-res.apk that aapt links against lacks.
mkdir -p "$T/generated-sources/r"
FRAMEWORK_RES="$FRAMEWORK_RES" python3 - <<'PY'
import os, re, shutil, subprocess
dump = subprocess.run(["aapt", "dump", "resources", os.environ["FRAMEWORK_RES"]], capture_output=True, text=True).stdout
known = set(re.findall(r"android:attr/(\w+)", dump))
def unknown_attr(m):
    return "" if m.group(1) not in known else m.group(0)
skip = re.compile(r"^(support-|material-1|constraintlayout-2|appcompat-resources|legacy-)")
out = "target/aar-res"
shutil.rmtree(out, ignore_errors=True)
names = []
for name in sorted(os.listdir("target/aars")):
    res = os.path.join("target/aars", name, "res")
    if skip.match(name) or not os.path.isdir(res) or not os.listdir(res):
        continue
    dest = os.path.join(out, name)
    shutil.copytree(res, dest, ignore=lambda d, fs: [f for f in fs if re.search(r"-v(3[0-9]|[4-9][0-9])$", f)])
    for root, _, files in os.walk(dest):
        for f in files:
            if os.path.basename(root).startswith("values") and f.endswith(".xml"):
                path = os.path.join(root, f)
                text = open(path, encoding="utf-8").read()
                text = re.sub(r"<id name=", '<item type="id" name=', text)
                text = re.sub(r'<attr name="android:(\w+)"[^>]*/>', unknown_attr, text)
                text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
                open(path, "w", encoding="utf-8").write(text)
    names.append(name)
open("target/aar-res/order.txt", "w").write("".join(n + "\n" for n in names))
PY
resdirs=(-S src/main/res)
while read -r name; do [ -n "$name" ] && resdirs+=(-S "$T/aar-res/$name"); done < "$T/aar-res/order.txt"
pkgs="app.core"
for m in "$T"/aars/*/AndroidManifest.xml; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" "${assets[@]}" -I "$FRAMEWORK_RES" \
  -J "$T/generated-sources/r" --extra-packages "$pkgs" -F "$T/lola-resources.ap_"
