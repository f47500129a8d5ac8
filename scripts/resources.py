#!/usr/bin/env python3
"""Compiles the app's resources with the unpacked AARs' resources through Debian's aapt.

Usage: resources.py <AAR dir> <build dir> <classes dir>

- unpacks each AAR, and its classes.jar and libs/*.jar into the classes dir, where the compilers
  and tests find them (Maven puts no AAR on a class path);
- copies each AAR's res/, mending what aapt (v1) refuses but the AARs' own tool accepted;
- pins the ids of the committed R classes with a generated public.xml (and ids.xml for R.id);
- writes the R classes of the libraries (the committed ones stay the app's) and the resource
  package that Robolectric loads through com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN = os.path.join(ROOT, "src", "main")
# R classes committed with the sources: aapt's copies of them are dropped.
COMMITTED_R = {
    "com.lanlano.ian": "src/main/java/com/lanlano/ian/R.java",
    "androidx.cardview": "src/main/java/androidx/cardview/R.java",
    "com.google.android.play.core.client": "src/main/java/com/google/android/play/core/client/R.java",
    "androidx.credentials.play.services.auth": "src/main/java/androidx/credentials/play/services/auth/R.java",
}
VALUE_TYPES = {"string", "color", "dimen", "style", "bool", "integer", "plurals", "fraction"}


def unpack_aars(aar_files, unpacked, classes):
    """Unpacks each AAR once; returns the folders of the unpacked AARs."""
    folders = []
    for name in sorted(os.listdir(aar_files)):
        if not name.endswith(".aar"):
            continue
        folder = os.path.join(unpacked, name[:-4])
        folders.append(folder)
        if os.path.isdir(folder):
            continue
        with zipfile.ZipFile(os.path.join(aar_files, name)) as aar:
            aar.extractall(folder)
        jars = [os.path.join(folder, "classes.jar")]
        libs = os.path.join(folder, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, jar) for jar in sorted(os.listdir(libs)) if jar.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    # META-INF/*.kotlin_module lets kotlinc find the top-level functions.
                    members = [m for m in z.namelist() if m != "module-info.class" and (
                        not m.startswith("META-INF/") or m.endswith(".kotlin_module"))]
                    z.extractall(classes, members)
    return folders


def mend_library_res(src, dst):
    """Copies a library's res/ to dst with the three rewrites aapt v1 needs."""
    shutil.copytree(src, dst)
    for folder in os.listdir(dst):
        for name in os.listdir(os.path.join(dst, folder)):
            path = os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            mended = text
            if folder.startswith("values"):
                mended = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', mended)
                mended = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', mended)
                mended = re.sub(r'(<attr) format="[^"]*" (name="android:[^"]+")', r'\1 \2', mended)
                mended = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', mended)
            elif folder.startswith("layout"):
                mended = mended.replace('"@id/', '"@+id/')
            if mended != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(mended)


def read_r_class(path):
    """Returns {(type, field): id} of a committed R.java, leaving out attr and styleable."""
    entries, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"int (\w+)\s*=\s*(\d+);", line)
        if m and kind not in ("attr", "styleable", "anim"):
            entries[(kind, m.group(1))] = int(m.group(2))
    return entries


def defined_resources(res_dirs):
    """Returns {(type, R field name): resource name} of what the res dirs define."""
    found = {}
    for res in res_dirs:
        for folder in sorted(os.listdir(res)):
            kind = folder.split("-")[0]
            for name in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, name)
                if kind != "values":
                    base = name.split(".")[0]
                    found[(kind, base)] = base
                    continue
                text = open(path, encoding="utf-8").read()
                for tag, rest in re.findall(r"<(\w+)\b([^>]*)>", text):
                    m = re.search(r'\bname="([^"]+)"', rest)
                    if not m:
                        continue
                    rname = m.group(1)
                    if tag == "item":
                        t = re.search(r'\btype="([^"]+)"', rest)
                        if not t:
                            continue
                        tag = t.group(1)
                    if tag in VALUE_TYPES or tag == "id":
                        found[(tag, re.sub(r"[.:]", "_", rname))] = rname
    return found


def main():
    aar_files, build, classes = (os.path.abspath(arg) for arg in sys.argv[1:4])
    mended_root = os.path.join(build, "aar-res")
    gen_res = os.path.join(build, "generated-res")
    gen_java = os.path.join(build, "generated-sources", "r")
    for d in (mended_root, gen_res, gen_java):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(gen_res, "values"))
    os.makedirs(gen_java)

    lib_res, packages = [], []
    for lib in unpack_aars(aar_files, os.path.join(build, "aar"), classes):
        manifest = os.path.join(lib, "AndroidManifest.xml")
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        r_txt = os.path.join(lib, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0 and package not in packages:
            packages.append(package)
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            mended = os.path.join(mended_root, os.path.basename(lib))
            mend_library_res(res, mended)
            lib_res.append(mended)

    # Every id of the committed R classes is declared, and every entry whose resource exists is
    # pinned to its committed value.
    app_res = os.path.join(MAIN, "res")
    existing = defined_resources([app_res] + lib_res)
    committed = {}
    for rel in COMMITTED_R.values():
        committed.update(read_r_class(os.path.join(ROOT, rel)))
    ids = sorted(name for kind, name in committed if kind == "id")
    with open(os.path.join(gen_res, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        f.writelines(f'  <item type="id" name="{name}"/>\n' for name in ids)
        f.write("</resources>\n")
        existing.update({("id", name): name for name in ids})
    with open(os.path.join(gen_res, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for (kind, field), value in sorted(committed.items(), key=lambda e: e[1]):
            if (kind, field) in existing:
                f.write(f'  <public type="{kind}" name="{existing[(kind, field)]}" id="0x{value:08x}"/>\n')
        f.write("</resources>\n")

    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", os.path.join(MAIN, "AndroidManifest.xml"),
               "-S", app_res, "-S", gen_res]
    for res in lib_res:
        command += ["-S", res]
    assets = os.path.join(MAIN, "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    extra = [p for p in packages if p not in COMMITTED_R]
    command += ["-I", FRAMEWORK, "-J", gen_java, "--extra-packages", ":".join(extra),
                "-F", os.path.join(build, "resources.ap_")]
    subprocess.run(command, check=True)
    for package in COMMITTED_R:
        generated = os.path.join(gen_java, *package.split("."), "R.java")
        if os.path.exists(generated):
            os.remove(generated)

    config = os.path.join(build, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={os.path.join(MAIN, 'AndroidManifest.xml')}\n")
        f.write(f"android_resource_apk={os.path.join(build, 'resources.ap_')}\n")
        f.write(f"android_merged_assets={assets}\n")
        f.write("android_custom_package=com.lanlano.ian\n")


if __name__ == "__main__":
    main()
