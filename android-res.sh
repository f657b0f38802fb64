#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes, and
# runs Debian's aapt over the app's and the libraries' resources: R classes and the resource apk.
set -e
cd target
rm -rf aar-x
mkdir -p aar-x classes generated-sources/r
res=""
pkgs=""
for a in aar/*.aar; do
    d=aar-x/$(basename "$a" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "../../$a")
    (cd classes && jar xf "../$d/classes.jar")
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    pkgs="$pkgs${pkgs:+:}$pkg"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
    -J generated-sources/r -F ludoyar.ap_
