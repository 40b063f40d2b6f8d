#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources) in target/: unpacks each AAR, puts its classes.jar into
# classes/ (compile and test class paths; a test AAR's into test-classes/), links the app's res/ and every AAR's res/ with aapt into
# gen/r (R for the app and every --extra-packages package, same ids) and res.ap_ (for Robolectric).
# Arguments: the app's src/main folder, framework-res.apk, the extra R packages (colon-separated).
set -e
main=$1 framework=$2 pkgs=$3
rm -rf aar gen/r
mkdir -p aar gen/r classes test-classes test-aars
res=()
for f in aars/*.aar test-aars/*.aar; do
  n=aar/$(basename "$f" .aar)
  mkdir -p "$n"
  unzip -qo "$f" -d "$n"
  case $f in
    test-aars/*) unzip -qo "$n/classes.jar" -d test-classes -x 'META-INF/*'; continue ;;
  esac
  [ -f "$n/classes.jar" ] && unzip -qo "$n/classes.jar" -d classes -x 'META-INF/*'
  if [ -d "$n/res" ]; then
    # aapt v1 refuses <id name="..."/> among values: the same id as an item links.
    find "$n/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$n/res")
  fi
  pkgs="$pkgs:$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$n/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" \
  -A "$main/assets" -I "$framework" -J gen/r -F res.ap_ --extra-packages "$pkgs"
