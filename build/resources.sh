#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved, puts their classes on the class path (target/classes, or
# target/test-classes for test-only ones), and runs Debian's aapt over the app's and the AARs'
# resources: R for the app and each library package, and the resource apk Robolectric loads.
set -euo pipefail
base="$1"
t="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/aapt" "$t/generated-sources/aapt"

res_args=()
libs=()
unpack() { # list-file classes-dir
  [ -s "$1" ] || return 0
  { tr ":" "\n" < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$t/aar/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -path '*/values*' -exec perl -pi -e \
          's{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
           s{(<attr\b[^>]*>)}{my $a = $1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; $a}ge' {} +
        find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    echo "$dir"
  done
}
while read -r dir; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  libs+=("$dir")
done < <(unpack "$t/aar-main.txt" "$t/classes")
# The test list holds every AAR; only those the main list lacks go to the test classes.
tr ':' '\n' < "$t/aar-test.txt" | grep -vxF -f <(tr ':' '\n' < "$t/aar-main.txt") | paste -sd: > "$t/aar-test-only.txt" || true
unpack "$t/aar-test-only.txt" "$t/test-classes" > /dev/null

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  -J "$t/generated-sources/aapt" --output-text-symbols "$t/aapt" -F "$t/aapt/resources.ap_"

# Each library's R holds the symbols of its own R.txt, with the values the app's table gave them.
declare -A symbols
for dir in "${libs[@]}"; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != com.talvinex.hcosui.aoyy ] || continue
  symbols[$pkg]="${symbols[$pkg]:-} $dir/R.txt"
done
for pkg in "${!symbols[@]}"; do
  out="$t/generated-sources/aapt/${pkg//.//}"
  mkdir -p "$out"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; line = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line); app[key] = line; kind[key] = $1; next }
    { key = $2 " " $3; if (!(key in app) || seen[key]++) next
      types[$2] = types[$2] "    public static final " kind[key] " " $3 " = " app[key] ";\n" }
    END {
      print "package " pkg ";\npublic final class R {"
      for (ty in types) print "  public static final class " ty " {\n" types[ty] "  }"
      print "}"
    }' "$t/aapt/R.txt" ${symbols[$pkg]} > "$out/R.java"
done
