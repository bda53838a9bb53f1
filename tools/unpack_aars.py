#!/usr/bin/env python3
"""Unpacks the AAR dependencies for a build without the Android Gradle plugin.

usage: unpack_aars.py AARS_DIR CLASSES_DIR RES_DIR FRAMEWORK_APK

- the classes of each AAR (classes.jar and libs/*.jar) go into CLASSES_DIR, so that the
  module's own target/classes carries them to kapt, kotlinc, javac and surefire;
- each AAR's res/, R.txt, manifest and package name go into RES_DIR/<aar>/, its res/ made readable by
  Debian's aapt 1: macros inlined, <id> tags written as items, attributes that the framework
  (API 29) lacks removed, -v30 and newer folders dropped.
"""
import io, os, re, shutil, subprocess, sys, zipfile

aars_dir, classes_dir, res_dir, framework = sys.argv[1:5]

dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
known_attrs = set(re.findall(r"android:attr/([A-Za-z_0-9]+)", dump))
known_res = set(re.findall(r"android:([a-z]+/[A-Za-z_0-9.]+)", dump))


def extract_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.endswith("module-info.class"):
                continue
            target = os.path.join(classes_dir, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(jar.read(name))


def unknown_version(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m and int(m.group(1)) >= 30


def sanitize_text(text, macros):
    for _ in range(3):
        text = re.sub(r"@macro/([A-Za-z_0-9.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r"<macro [^>]*>.*?</macro>\s*", "", text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    # declarations and uses of framework attributes that API 29 lacks
    text = re.sub(r'\s*<attr name="android:([A-Za-z_0-9]+)"[^>]*/>',
                  lambda m: m.group(0) if m.group(1) in known_attrs else "", text)
    text = re.sub(r'\s*<item name="android:([A-Za-z_0-9]+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known_attrs else "", text)
    text = re.sub(r'\s+android:([A-Za-z_0-9]+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in known_attrs or m.group(1) in ("id",) else "", text)
    text = re.sub(r'\?android:attr/([A-Za-z_0-9]+)',
                  lambda m: m.group(0) if m.group(1) in known_attrs else "@null", text)
    text = re.sub(r'\?android:(?!attr/)([A-Za-z_0-9]+)',
                  lambda m: m.group(0) if m.group(1) in known_attrs else "@null", text)
    text = re.sub(r'@android:(color|dimen|style|drawable|string)/([A-Za-z_0-9.]+)',
                  lambda m: m.group(0) if f"{m.group(1)}/{m.group(2)}" in known_res else "@null", text)
    # android attributes re-declared with a format inside a styleable
    text = re.sub(r'<attr format="[^"]*" (name="android:[A-Za-z_0-9]+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[A-Za-z_0-9]+")\s+format="[^"]*"', r"\1", text)
    # percent dimens
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


def sanitize_res(res):
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                with open(os.path.join(root, f), encoding="utf-8") as fh:
                    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', fh.read(), re.S):
                        macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        if unknown_version(folder):
            shutil.rmtree(path)
            continue
        for f in os.listdir(path):
            if not f.endswith(".xml"):
                continue
            p = os.path.join(path, f)
            with open(p, encoding="utf-8") as fh:
                text = fh.read()
            new = sanitize_text(text, macros)
            if folder.startswith("layout"):
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                with open(p, "w", encoding="utf-8") as fh:
                    fh.write(new)


shutil.rmtree(res_dir, ignore_errors=True)
os.makedirs(classes_dir, exist_ok=True)
for aar in sorted(os.listdir(aars_dir)):
    if not aar.endswith(".aar"):
        continue
    name = aar[:-4]
    out = os.path.join(res_dir, name)
    os.makedirs(out)
    with zipfile.ZipFile(os.path.join(aars_dir, aar)) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                extract_jar(z.read(entry))
            elif entry.startswith("res/") and not entry.endswith("/"):
                target = os.path.join(out, entry)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, "wb") as f:
                    f.write(z.read(entry))
            elif entry == "R.txt":
                with open(os.path.join(out, "R.txt"), "wb") as f:
                    f.write(z.read(entry))
            elif entry == "AndroidManifest.xml":
                with open(os.path.join(out, "AndroidManifest.xml"), "wb") as f:
                    f.write(z.read(entry))
                m = re.search(rb'package="([^"]+)"', z.read(entry))
                with open(os.path.join(out, "package"), "wb") as f:
                    f.write(m.group(1) if m else b"")
    if os.path.isdir(os.path.join(out, "res")):
        sanitize_res(os.path.join(out, "res"))
