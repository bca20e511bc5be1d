#!/usr/bin/env bash
# Android resources without Gradle: puts the AARs' classes on the class path, links the app's and
# the libraries' resources with Debian's aapt, checks that aapt kept the committed R.java's ids,
# compiles the libraries' R classes, and makes the parcelize compiler plugin loadable.
set -euo pipefail
framework_res="$1"
cd "$(dirname "$0")/.."
target=target
classes=$target/classes
rm -rf "$target/aar" "$target/gen-r" "$target/extra-res"
mkdir -p "$target/aar" "$target/gen-r" "$target/extra-res/values" "$classes" "$target/test-classes"
# The Dagger step must find its source stale (see pom.xml).
rm -rf "$target/generated-sources/dagger" "$classes/com/zentalix/breederworks/store/Hilt_BreederWorksStoreApplication"*.class

res_args=()
packages=()
ids=()
for aar in "$target"/aars/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF'
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 reads neither <id name=".."/> nor a format on a redeclared android: attribute.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    ids+=($(awk '$2 == "id" { print $3 }' "$dir/R.txt"))
  fi
done
for aar in "$target"/aars/test/*.aar; do
  dir=$target/aar/test-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  unzip -q -o "$dir/classes.jar" -d "$target/test-classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.kotlin_module'
done

# Material's layouts refer to ids before they are declared: declare every library id up front.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  printf '  <item type="id" name="%s"/>\n' $(printf '%s\n' "${ids[@]}" | sort -u)
  echo '</resources>'
} > "$target/extra-res/values/ids.xml"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S src/main/res -S "$target/extra-res" "${res_args[@]}" \
  -I "$framework_res" -J "$target/gen-r" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  -F "$target/resources.ap_"

# The committed R.java stays the app's R class; aapt's must agree with every value in it.
app_r=$target/gen-r/com/zentalix/breederworks/store/R.java
python3 - src/main/java/com/zentalix/breederworks/store/R.java "$app_r" <<'PY'
import re, sys
def values(path):
    found, kind = {}, None
    for line in open(path):
        m = re.search(r'class (\w+) \{', line)
        if m:
            kind = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', line)
        if m:
            found[(kind, m.group(1))] = int(m.group(2), 16)
    return found
committed, linked = values(sys.argv[1]), values(sys.argv[2])
wrong = [f"R.{k}.{n}: committed {v:#x}, aapt {linked.get((k, n), 0):#x}"
         for (k, n), v in committed.items() if linked.get((k, n)) != v]
if wrong:
    sys.exit("R.java and the linked resources disagree:\n" + "\n".join(wrong))
PY
rm "$app_r"

# The libraries' R classes, compiled ahead of Kotlin; comments stripped to halve javac's time.
find "$target/gen-r" -name R.java -exec sed -i '/^\s*\/\*/,/\*\//d' {} +
find "$target/gen-r" -name R.java > "$target/gen-r/sources.txt"
javac -J-XX:TieredStopAtLevel=1 -nowarn -d "$classes" @"$target/gen-r/sources.txt"

python3 scripts/patch-parcelize.py "$target/parcelize/kotlin-parcelize-compiler.jar" \
  "$target/parcelize/kotlin-parcelize-compiler-patched.jar"
