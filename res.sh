#!/bin/sh
set -e
cd target
s= p=
mkdir -p aar gen
for f in $(sed -n 's/.*:aar=//p' aars); do
    d=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    unzip -qo "$d/classes.jar" -d classes
    [ -d "$d/res" ] && s="$s -S $d/res"
    p="$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
sed -i 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $s --extra-packages "${p#:}" -J gen -F zdzq.ap_
javac -d classes $(find gen -name R.java)
