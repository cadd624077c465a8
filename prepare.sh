#!/usr/bin/env bash
# Readies what Maven can't fetch by itself, before `mvn` runs:
#  1. each Android library (AAR) in android-libs.txt: fetched, its classes.jar installed under the same
#     coordinates as a jar (Maven puts no AAR on a class path), its res/ unpacked;
#  2. R and the resource package (target/prepare/resources.ap_) linked by aapt2 from the manifest,
#     src/main/res and the libraries' res/, for javac and for Robolectric;
#  3. the native core stand-in stubs/belsalor_core, built into target/native.
set -euo pipefail
cd "$(dirname "$0")"
out=target/prepare
mkdir -p "$out/aar" "$out/flat" "$out/gen" target/native
repo=${MAVEN_REPO:-$HOME/.m2/repository}

fetch() {  # G:A:V -> classes.jar installed as G:A:V:jar, res/ and manifest unpacked
  local g a v dir file
  IFS=: read -r g a v <<<"$1"
  dir="$out/aar/$a"
  file="$repo/${g//.//}/$a/$v/$a-$v.aar"
  if [ -f "$dir/.done-$v" ]; then return; fi
  [ -f "$file" ] || mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get -Dtransitive=false "-Dartifact=$g:$a:$v:aar"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$file" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
  # android:lStar is newer than Debian's framework-res: the styleable keeps core's own lStar (see below).
  [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
  [ -f "$dir/classes.jar" ] || (cd "$dir" && mkdir -p empty && jar cf classes.jar -C empty . && rmdir empty)
  mvn -q -B org.apache.maven.plugins:maven-install-plugin:3.1.4:install-file -Dfile="$dir/classes.jar" \
    -DgroupId="$g" -DartifactId="$a" -Dversion="$v" -Dpackaging=jar -DgeneratePom=true
  touch "$dir/.done-$v"
}
export -f fetch; export out repo
grep -v '^\s*$' android-libs.txt | xargs -P 4 -I{} bash -c 'fetch {}'

# Resources: compile each library's res/ and the app's, then link them against Debian's framework-res.
packages=()
for dir in "$out"/aar/*/; do
  a=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$out/flat/$a.zip" ] || aapt2 compile --dir "$dir/res" -o "$out/flat/$a.zip"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -f "$out/flat/~app.zip"  # "~" sorts last: the app's resources override the libraries'
[ -d src/main/res ] && aapt2 compile --dir src/main/res -o "$out/flat/~app.zip"
rm -rf "$out/gen" && mkdir -p "$out/gen"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --java "$out/gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" --auto-add-overlay \
  --min-sdk-version 26 --target-sdk-version 34 -o "$out/resources.ap_" $(printf -- '-R %s ' "$out"/flat/*.zip)
# core reads ColorStateListItem_android_lStar: the same index as its own lStar.
sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar=\(.*\)$/&\n\1public static final int ColorStateListItem_android_lStar=\2/' \
  "$out/gen/androidx/core/R.java"

# The native core stand-in.
if ls stubs/belsalor_core/*.c >/dev/null 2>&1; then
  gcc -shared -fPIC -O2 -Wall -o target/native/libbelsalor_core.so stubs/belsalor_core/*.c -lm -lpthread
fi
