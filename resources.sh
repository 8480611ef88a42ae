#!/usr/bin/env bash
# Resources for the Maven build (called by pom.xml in generate-sources): puts each AAR's classes on the class
# path, compiles src/main/res with the AARs' res through Debian's aapt into R classes (the app's, the
# com.ixbeto.alldocumentreader bindings' and every library's) and a resource APK, and tells Robolectric where
# the manifest and that APK are.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar" "$t/r" && mkdir -p "$t/aar" "$t/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() pkgs=com.ixbeto.alldocumentreader
for a in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
  [ -f "$a" ] || continue
  d=$t/aar/$(basename "$a" .aar) out=$t/classes
  case "$a" in */test-aars/*) out=$t/test-classes ;; esac
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  if [ -d "$d/res" ] && [ "$out" = "$t/classes" ]; then
    # aapt 1 with the API-29 framework: drop API-30+ dirs, and rewrite what it rejects.
    rm -rf "$d"/res/*-v3[0-9]*
    find "$d/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e '
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
      s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
      s{<attr format="[^"]*" (name="android:[^"]+")}{<attr $1}g;
      s{<dimen name="([^"]+)">([-0-9.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    res+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
# material's <macro>s: inline each @macro/ use, then drop the definitions.
perl -0 -e '
  my %m; my @f = map { glob("$_/*/*.xml") } grep { length } @ARGV;
  for (@f) { local $/; open my $h, "<", $_; my $s = <$h>; $m{$1} = $2 while $s =~ m{<macro name="([^"]+)">([^<]*)</macro>}g }
  for (@f) { local $/; open my $h, "<", $_; my $s = <$h>; close $h;
    next unless $s =~ /macro/;
    1 while $s =~ s{\@macro/([\w.]+)}{$m{$1}}g;
    $s =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
    open $h, ">", $_; print $h $s }' "${res[@]/#-S/}" 2>/dev/null || true
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${app_res[@]}" "${res[@]}" "${assets[@]}" \
  --custom-package com.example.mypdfreader --extra-packages "$pkgs" -J "$t/r" -F "$t/resources.apk"
find "$t/r" -name R.java > "$t/r/files"
javac -nowarn -encoding UTF-8 -d "$t/classes" @"$t/r/files"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.example.mypdfreader
PROPS
