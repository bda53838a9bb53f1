#!/usr/bin/env python3
"""Prepares the app module's sources and resources, as the Android Gradle plugin would.

usage: prepare_app.py REPO_ROOT AAR_RES_DIR TARGET_DIR FRAMEWORK_APK

- TARGET/sources/{main,stubs}: links to every file of src/main/java and stubs/ that
  build-excludes.txt does not name (one glob a line, relative to the repo root);
- the libraries' manifests are merged into the app's (TARGET/AndroidManifest.xml), as Gradle would;
- aapt compiles src/main/res with the AARs' res into TARGET/resources.ap_ and the app's R;
- each AAR package gets its own R, made from its R.txt with the merged ids, so that library
  bytecode finds every field it reads;
- BuildConfig, and com/android/tools/test_config.properties for Robolectric.
"""
import fnmatch, os, re, shutil, subprocess, sys

repo, aar_res, target, framework = [os.path.abspath(a) for a in sys.argv[1:5]]
PACKAGE = "com.next.mycaller"


def excludes():
    # BUILD_EXCLUDES names another list, for a trial build of more files
    with open(os.environ.get("BUILD_EXCLUDES", os.path.join(repo, "build-excludes.txt")), encoding="utf-8") as f:
        return [l.strip() for l in f if l.strip() and not l.startswith("#")]


def link_sources():
    patterns = excludes()
    out = os.path.join(target, "sources")
    shutil.rmtree(out, ignore_errors=True)
    for src, name in (("src/main/java", "main"), ("stubs", "stubs")):
        base = os.path.join(repo, src)
        for root, _, files in os.walk(base):
            rel_root = os.path.relpath(root, repo)
            if rel_root.startswith("stubs/server"):
                continue
            for f in files:
                rel = os.path.join(rel_root, f)
                if not f.endswith((".kt", ".java")) or any(fnmatch.fnmatch(rel, p) for p in patterns):
                    continue
                link = os.path.join(out, name, os.path.relpath(rel, src))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(os.path.join(repo, rel), link)
        os.makedirs(os.path.join(out, name), exist_ok=True)


ANDROID = "{http://schemas.android.com/apk/res/android}"


def merge_manifests():
    """The app's manifest with each library's permissions and components that the app does not declare."""
    import xml.etree.ElementTree as ET
    ET.register_namespace("android", ANDROID[1:-1])
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    app = ET.parse(os.path.join(repo, "src/main/AndroidManifest.xml")).getroot()
    application = app.find("application")
    names = {e.get(ANDROID + "name") for e in app.iter() if e.get(ANDROID + "name")}
    for lib in sorted(os.listdir(aar_res)):
        path = os.path.join(aar_res, lib, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        text = open(path, encoding="utf-8").read().replace("${applicationId}", PACKAGE)
        root = ET.fromstring(text)
        for perm in root.findall("uses-permission"):
            if perm.get(ANDROID + "name") not in names:
                names.add(perm.get(ANDROID + "name"))
                app.insert(0, perm)
        lib_app = root.find("application")
        for component in ([] if lib_app is None else list(lib_app)):
            name = component.get(ANDROID + "name")
            same = [c for c in application if c.get(ANDROID + "name") == name and c.tag == component.tag]
            if same:  # one provider (androidx.startup) gathers every library's initializers
                for meta in component.findall("meta-data"):
                    if meta.get(ANDROID + "name") not in {m.get(ANDROID + "name") for m in same[0]}:
                        same[0].append(meta)
            elif name:
                application.append(component)
    for e in app.iter():
        for key in [k for k in e.attrib if k.startswith("{http://schemas.android.com/tools}")]:
            del e.attrib[key]
    merged = os.path.join(target, "AndroidManifest.xml")
    ET.ElementTree(app).write(merged, encoding="utf-8", xml_declaration=True)
    return merged


def run_aapt(r_dir):
    libs = sorted(d for d in os.listdir(aar_res) if os.path.isdir(os.path.join(aar_res, d, "res")))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
           "-M", os.path.join(target, "AndroidManifest.xml"),
           "-S", os.path.join(repo, "src/main/res")]
    for lib in libs:
        cmd += ["-S", os.path.join(aar_res, lib, "res")]
    assets = os.path.join(repo, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", framework, "--min-sdk-version", "24", "--target-sdk-version", "34",
            "-J", r_dir, "--output-text-symbols", os.path.join(target, "r-txt"),
            "-F", os.path.join(target, "resources.ap_")]
    os.makedirs(os.path.join(target, "r-txt"), exist_ok=True)
    res = subprocess.run(cmd, capture_output=True, text=True)
    if res.returncode != 0:
        sys.stderr.write(res.stderr)
        sys.exit("aapt failed")


def read_symbols(path):
    values, arrays = {}, {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) < 4:
                continue
            kind, typ, name, value = parts
            if kind == "int[]":
                arrays[name] = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
            else:
                values[(typ, name)] = int(value.strip(), 0)
    return values, arrays


def read_framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    return {m.group(2): int(m.group(1), 16)
            for m in re.finditer(r"resource (0x0101[0-9a-f]{4}) android:attr/([A-Za-z_0-9]+)", dump)}


def write_library_r(r_dir, merged):
    """One R per AAR package, from the AAR's R.txt with the merged values."""
    by_package = {}
    for lib in sorted(os.listdir(aar_res)):
        rtxt, pkg = os.path.join(aar_res, lib, "R.txt"), os.path.join(aar_res, lib, "package")
        if os.path.exists(rtxt) and os.path.exists(pkg):
            name = open(pkg).read().strip()
            if name and name != PACKAGE:
                by_package.setdefault(name, []).append(rtxt)
    m_values, _ = merged
    framework_attrs = read_framework_attrs()
    for package, files in by_package.items():
        fields = {}
        styleables = {}
        for rtxt in files:
            values, arrays = read_symbols(rtxt)
            for (typ, name), value in values.items():
                if typ == "styleable":
                    continue
                fields.setdefault(typ, {})[name] = m_values.get((typ, name), 0)
            owners = {}
            for (typ, name), idx in values.items():
                if typ == "styleable":
                    sname = max((a for a in arrays if name.startswith(a + "_")), key=len, default=None)
                    if sname:
                        owners.setdefault(sname, []).append((idx, name[len(sname) + 1:]))
            for sname, ids in arrays.items():
                attrs = []
                for idx, attr in owners.get(sname, []):
                    if attr.startswith("android_"):
                        # the framework table (API 29) gives the id; R.txt keeps those it lacks, e.g. lStar
                        old = ids[idx] if idx < len(ids) else 0
                        attrs.append((attr, framework_attrs.get(attr[8:], old)))
                    else:
                        # library R.txt files give 0 for their own ids: take the merged ones by name
                        attrs.append((attr, m_values.get(("attr", attr), 0)))
                attrs.sort(key=lambda a: a[1])
                styleables[sname] = attrs
        lines = [f"package {package};", "", "public final class R {"]
        for typ in sorted(fields):
            lines.append(f"  public static final class {typ} {{")
            for name, value in sorted(fields[typ].items()):
                lines.append(f"    public static int {name} = 0x{value:08x};")
            lines.append("  }")
        if styleables:
            lines.append("  public static final class styleable {")
            for sname, attrs in sorted(styleables.items()):
                ids = ", ".join(f"0x{v:08x}" for _, v in attrs)
                lines.append(f"    public static int[] {sname} = {{ {ids} }};")
                for i, (attr, _) in enumerate(attrs):
                    lines.append(f"    public static int {sname}_{attr} = {i};")
            lines.append("  }")
        lines.append("}")
        path = os.path.join(r_dir, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write("\n".join(lines) + "\n")


def copy_app_r(r_dir, packages):
    """Packages without an AAR whose R the code reads (the maker's SDKs): the app's R under their name."""
    with open(os.path.join(r_dir, *PACKAGE.split("."), "R.java"), encoding="utf-8") as f:
        text = f.read()
    for package in packages:
        path = os.path.join(r_dir, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text.replace(f"package {PACKAGE};", f"package {package};", 1))


def write_build_config(r_dir):
    path = os.path.join(r_dir, *PACKAGE.split("."), "BuildConfig.java")
    with open(path, "w", encoding="utf-8") as f:
        f.write(f"""package {PACKAGE};

public final class BuildConfig {{
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "{PACKAGE}";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "2.5.0";
  public static final boolean build_debug = true;
}}
""")


def write_test_config():
    path = os.path.join(target, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={os.path.join(target, 'AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n"
                f"android_custom_package={PACKAGE}\n")


link_sources()
r_dir = os.path.join(target, "generated-sources/r")
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
merge_manifests()
run_aapt(r_dir)
write_library_r(r_dir, read_symbols(os.path.join(target, "r-txt/R.txt")))
copy_app_r(r_dir, ["com.elrino.firstopen", "com.elrovia.picker"])
write_build_config(r_dir)
write_test_config()
