#!/bin/sh
# Build step run by Maven (generate-sources): unpacks each AAR copied to target/aar, puts its
# classes on the class paths (target/classes), and runs Debian's aapt over the app's and the
# libraries' resources for R (target/gen) and the resources file that Robolectric reads.
set -e
cd target
mkdir -p classes gen aar-x
res=""
pkgs=""
for aar in aar/*.aar; do
  dir=aar-x/$(basename "$aar" .aar)
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes; fi
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    # aapt v1 rejects <id name=...> in value files.
    find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay -J gen -F app.ap_ -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${pkgs#:}"
