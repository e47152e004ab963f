#!/bin/bash
# Unpacks each aar's classes into target/classes and makes R and target/app.apk with Debian's aapt
# from the app's res/ and every aar's res/.
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes
res= pkgs=
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] || continue
  # Debian's aapt rejects <id name=...>, forward "@id/ references and format= on android: attrs.
  find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g; s/"@id\//"@+id\//g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J gen --extra-packages "${pkgs#:}" -F app.apk
