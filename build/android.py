#!/usr/bin/env python3
"""Android steps of the Maven build (no Gradle, no Android SDK).

  android.py classes OUT AAR_DIR [--jetify NAMES --classpath CP]
                                          put each AAR's classes.jar and libs/*.jar, and each jar of
                                          AAR_DIR (with its service files), unpacked, into OUT;
                                          the AARs whose names start with one of NAMES (support-library
                                          builds) go through Jetifier first (build/Jetify.java, on CP)
  android.py res BASEDIR AAR_DIR [options] link the module's resources with Debian's aapt2

res: compiles each AAR's res (rewritten where the API 29 framework-res.apk lacks an attribute) and
src/main/res, links them with src/main/AndroidManifest.xml (and src/main/assets) into target/res/app.ap_, and writes R.java
into target/generated-sources/r for the manifest package, each --extra package and each AAR package
(an AAR's R holds the names of its own R.txt). --pins GLOB keeps every value of committed R.java files
(aapt2 --stable-ids); --alias PKG=NAME adds to PKG's R a class NAME that copies R.id; --r2 PKGS
writes ButterKnife's R2 (the same final values) for library packages whose code reads it.
"""
import argparse, glob, os, re, shutil, subprocess, sys, zipfile

AAPT2 = "/usr/lib/android-sdk/build-tools/debian/aapt2"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FRAMEWORK_API = 29


def stale(target, sources):
    if not os.path.exists(target):
        return True
    t = os.path.getmtime(target)
    return any(os.path.getmtime(s) > t for s in sources)


def classes(out, aar_dir, jetify, classpath):
    """Unpacks each AAR's classes.jar and libs/*.jar, and each plain jar (with its service files)."""
    libraries = sorted(glob.glob(os.path.join(aar_dir, "*.aar")) + glob.glob(os.path.join(aar_dir, "*.jar")))
    stamp = os.path.join(out, ".aar-classes")
    listing = "\n".join(libraries + [str(os.path.getmtime(__file__))])
    if os.path.exists(stamp) and open(stamp).read() == listing and not stale(stamp, libraries):
        return
    os.makedirs(out, exist_ok=True)
    for library in libraries:
        if any(name in os.path.basename(library) for name in jetify):
            jetified = os.path.join(os.path.dirname(library), "jetified", os.path.basename(library))
            os.makedirs(os.path.dirname(jetified), exist_ok=True)
            subprocess.run(["java", "-cp", classpath, os.path.join(os.path.dirname(__file__), "Jetify.java"),
                            library, jetified], check=True)
            library = jetified
        if library.endswith(".jar"):
            with zipfile.ZipFile(library) as jar:
                for entry in jar.namelist():
                    if entry.endswith(".class") or entry.startswith("META-INF/services/") or entry.endswith(".kotlin_module"):
                        jar.extract(entry, out)
            continue
        with zipfile.ZipFile(library) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    with z.open(name) as f, zipfile.ZipFile(f) as jar:
                        for entry in jar.namelist():
                            if (entry.endswith(".class") and not entry.startswith("META-INF/")) \
                                    or entry.endswith(".kotlin_module"):  # Kotlin finds top-level functions through it
                                jar.extract(entry, out)
    with open(stamp, "w") as f:
        f.write(listing)


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def fix_res(src, dst):
    """Copies an AAR's res, leaving out what the API 29 framework cannot link."""
    if os.path.exists(dst):
        shutil.rmtree(dst)
    macros = {}  # aapt2 2.19 has no <macro>: each use takes the macro's value
    for xml in glob.glob(os.path.join(src, "values*", "*.xml")):
        with open(xml, encoding="utf-8") as f:
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))
    for d in sorted(os.listdir(src)):
        v = re.search(r"-v(\d+)$", d)
        if v and int(v.group(1)) > FRAMEWORK_API:
            continue
        os.makedirs(os.path.join(dst, d))
        for name in os.listdir(os.path.join(src, d)):
            with open(os.path.join(src, d, name), "rb") as f:
                data = f.read()
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
                text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                data = text.encode("utf-8")
            with open(os.path.join(dst, d, name), "wb") as f:
                f.write(data)


def read_symbols(path):
    """R.txt lines: 'int type name value' and 'int[] styleable name { v, ... }'."""
    symbols = []
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return symbols


LSTAR = 0x01010647  # android:lStar (API 31), which the framework apk the link uses doesn't know


def restore_lstar(symbols, rtxts):
    """fix_res drops android:lStar from the AARs' styleables; put it back into those arrays and their
    index fields, so the libraries' code that reads it finds its field (the run-time SDK knows it)."""
    names = set()
    for rtxt in rtxts:
        if os.path.exists(rtxt):
            names.update(s[2][:-len("_android_lStar")] for s in read_symbols(rtxt)
                         if s[1] == "styleable" and s[2].endswith("_android_lStar"))
    at = {}
    for kind, rtype, name, value in symbols:
        if kind == "int[]" and rtype == "styleable" and name in names:
            at[name] = sum(1 for v in re.findall(r"0x[0-9a-fA-F]+", value) if int(v, 16) < LSTAR)
    out = []
    for kind, rtype, name, value in symbols:
        if name in at and kind == "int[]":
            ids = re.findall(r"0x[0-9a-fA-F]+", value)
            ids.insert(at[name], "0x%08x" % LSTAR)
            out += [(kind, rtype, name, "{ %s }" % ", ".join(ids)),
                    ("int", rtype, name + "_android_lStar", str(at[name]))]
            continue
        parent = name.rsplit("_", 1)[0] if rtype == "styleable" and kind == "int" else None
        while parent and parent not in at and "_" in parent:
            parent = parent.rsplit("_", 1)[0]
        if parent in at and int(value) >= at[parent]:
            value = str(int(value) + 1)
        out.append((kind, rtype, name, value))
    return out


def committed_pins(paths, package):
    pins = {}
    for path in paths:
        rtype = None
        with open(path, encoding="utf-8") as f:
            for line in f:
                m = re.search(r"\bclass (\w+)", line)
                if m and m.group(1) != "R":
                    rtype = {"ViewId": "id", "ViewIds": "id", "Id": "id"}.get(m.group(1), m.group(1))
                if rtype and rtype != "styleable":
                    for m in re.finditer(r"\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line):
                        pins[(rtype, m.group(1))] = int(m.group(2), 0)
    return ["%s:%s/%s = 0x%08x" % (package, t, n, v) for (t, n), v in sorted(pins.items())]


def write_r(java_dir, package, symbols, aliases=(), final=True, class_name="R"):
    path = os.path.join(java_dir, *package.split("."), class_name + ".java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    by_type = {}
    for kind, rtype, name, value in symbols:
        by_type.setdefault(rtype, []).append((kind, name, value))
    mod = "public static final" if final else "public static"
    out = ["/* Written by build/android.py from aapt2's R.txt. */", "package %s;" % package, "",
           "public final class %s {" % class_name]
    classes = sorted(by_type.items())
    if "id" in by_type:
        classes += [(alias, by_type["id"]) for alias in aliases]
    for rtype, fields in classes:
        out.append("  public static final class %s {" % rtype)
        for kind, name, value in fields:
            if kind == "int[]":
                out.append("    %s int[] %s = %s;" % (mod, name, value))
            else:
                out.append("    %s int %s = %s;" % (mod, name, value))
        out.append("  }")
    out.append("}")
    with open(path, "w", encoding="utf-8") as f:
        f.write("\n".join(out) + "\n")


def res(args):
    base = args.basedir
    target = os.path.join(base, "target")
    work = os.path.join(target, "res")
    flat = os.path.join(work, "flat")
    java_dir = os.path.join(target, "generated-sources", "r")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(base, "src", "main", "res")
    package = manifest_package(manifest)
    os.makedirs(flat, exist_ok=True)

    libraries = []  # (package, R.txt symbols file, flat zip)
    for aar in sorted(glob.glob(os.path.join(args.aar_dir, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        unpacked = os.path.join(work, "aar", name)
        zipped = os.path.join(flat, name + ".zip")
        if stale(os.path.join(unpacked, ".unpacked"), [aar]):
            shutil.rmtree(unpacked, ignore_errors=True)
            os.makedirs(unpacked)
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                        z.extract(entry, unpacked)
            open(os.path.join(unpacked, ".unpacked"), "w").close()
            if os.path.exists(zipped):
                os.remove(zipped)
        lib_package = manifest_package(os.path.join(unpacked, "AndroidManifest.xml"))
        has_res = os.path.isdir(os.path.join(unpacked, "res")) and os.listdir(os.path.join(unpacked, "res"))
        if has_res and not os.path.exists(zipped):
            fix_res(os.path.join(unpacked, "res"), os.path.join(unpacked, "res-fixed"))
            subprocess.run([AAPT2, "compile", "--dir", os.path.join(unpacked, "res-fixed"), "-o", zipped], check=True)
        libraries.append((lib_package, os.path.join(unpacked, "R.txt"), zipped if has_res else None))

    app_zip = os.path.join(flat, "app.zip")
    if os.path.exists(app_zip):
        os.remove(app_zip)
    if os.path.isdir(app_res):
        subprocess.run([AAPT2, "compile", "--dir", app_res, "-o", app_zip], check=True)

    link = [AAPT2, "link", "-o", os.path.join(work, "app.ap_"), "--manifest", manifest, "-I", FRAMEWORK,
            "--min-sdk-version", str(args.min_sdk), "--auto-add-overlay", "--no-version-vectors",
            "--output-text-symbols", os.path.join(work, "R.txt")]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        link += ["-A", assets]
    if args.pins:
        pins = committed_pins(sorted(glob.glob(os.path.join(base, args.pins), recursive=True)), package)
        with open(os.path.join(work, "stable-ids.txt"), "w") as f:
            f.write("\n".join(pins) + "\n")
        link += ["--stable-ids", os.path.join(work, "stable-ids.txt")]
    for _, _, zipped in libraries:
        if zipped:
            link += ["-R", zipped]
    if os.path.exists(app_zip):
        link += ["-R", app_zip]
    subprocess.run(link, check=True)

    symbols = restore_lstar(read_symbols(os.path.join(work, "R.txt")), [rtxt for _, rtxt, _ in libraries])
    values = {(s[1], s[2]): s for s in symbols}
    own_styleables = set()
    for xml in glob.glob(os.path.join(app_res, "values*", "*.xml")):
        with open(xml, encoding="utf-8") as f:
            own_styleables.update(re.findall(r'<declare-styleable\s+name="(\w+)"', f.read()))
    app_symbols = [s for s in symbols if s[1] != "styleable" or s[2].split("_")[0] in own_styleables
                   or s[2] in own_styleables
                   or any(s[2].startswith(n + "_") for n in own_styleables if "_" in n)]
    if os.path.isdir(java_dir):
        shutil.rmtree(java_dir)
    aliases = {}
    for a in args.alias:
        pkg, name = a.split("=")
        aliases.setdefault(pkg, []).append(name)
    for pkg in [package] + [p for p in args.extra if p != package]:
        write_r(java_dir, pkg, app_symbols, aliases.get(pkg, ()))
    for pkg in args.r2:
        write_r(java_dir, pkg, app_symbols, class_name="R2")
    done = {package, *args.extra}
    for lib_package, rtxt, _ in libraries:
        if lib_package in done or not os.path.exists(rtxt):
            continue
        done.add(lib_package)
        wanted = [values[(s[1], s[2])] for s in read_symbols(rtxt) if (s[1], s[2]) in values]
        if wanted:
            write_r(java_dir, lib_package, wanted, final=False)


def main():
    p = argparse.ArgumentParser()
    sub = p.add_subparsers(dest="cmd", required=True)
    c = sub.add_parser("classes")
    c.add_argument("out")
    c.add_argument("aar_dir")
    c.add_argument("--jetify", type=lambda s: [x for x in s.split(",") if x], default=[])
    c.add_argument("--classpath", default="")
    r = sub.add_parser("res")
    r.add_argument("basedir")
    r.add_argument("aar_dir")
    r.add_argument("--extra", type=lambda s: [x for x in s.split(",") if x], default=[])
    r.add_argument("--r2", type=lambda s: [x for x in s.split(",") if x], default=[])
    r.add_argument("--pins")
    r.add_argument("--alias", action="append", default=[])
    r.add_argument("--min-sdk", type=int, default=21)
    a = p.parse_args()
    if a.cmd == "classes":
        classes(a.out, a.aar_dir, a.jetify, a.classpath)
    else:
        res(a)


if __name__ == "__main__":
    main()
