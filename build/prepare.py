"""Build step run by Maven (generate-sources): unpacks the AAR libraries that Maven copied to
target/aar (classes to target/aar-classes, linked anew into target/classes at each build, where
both compilers and the tests find them; res to target/aar-res), runs Debian's aapt2 over the
app's and the libraries' resources (R classes and the compiled resources that Robolectric reads),
and copies the sources that are in the build (all of src/main/java but the files listed in
build/excluded.txt) to target/src."""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
aars, classes, libres = (os.path.join(target, d) for d in ("aar", "aar-classes", "aar-res"))
src, out = os.path.join(root, "src", "main"), os.path.join(target, "src")


def unpack_aars():
    packages, resdirs = [], []
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(aars)):
        base = name[:-4]
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            manifest = aar.read("AndroidManifest.xml").decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(aar.open(entry)) as jar:
                        for member in jar.namelist():
                            # Kotlin finds a library's top-level functions through its .kotlin_module
                            if member.endswith(".class") or member.endswith(".kotlin_module"):
                                jar.extract(member, classes)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    path = os.path.join(libres, base, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    data = aar.read(entry)
                    if entry.endswith(".xml"):
                        data = fix_res(data.decode(), "/layout" in entry).encode()
                    with open(path, "wb") as f:
                        f.write(data)
        if os.path.isdir(os.path.join(libres, base, "res")):
            resdirs.append(os.path.join(libres, base, "res"))
    return sorted(set(packages)), resdirs


def fix_res(text, layout):
    # Debian's aapt reads older resource forms only.
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    return re.sub(r'"@id/', '"@+id/', text) if layout else text


def aapt(packages, resdirs):
    # aapt2, as the app's own build: attr is type 0x04 there, where the ids that
    # app.resources.StyleableAttributes holds stand (build/stable-ids.txt pins them).
    os.makedirs(out, exist_ok=True)
    flat = os.path.join(target, "res-flat")
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for i, d in enumerate(resdirs + [os.path.join(src, "res")]):
        # Libraries first, then the app's own, which overrides them.
        overlays += ["-R", os.path.join(flat, "%03d.zip" % i)]
        subprocess.run(["aapt2", "compile", "--dir", d, "-o", overlays[-1]], check=True)
    cmd = ["aapt2", "link", "--auto-add-overlay", "--no-version-vectors",
           "--manifest", os.path.join(src, "AndroidManifest.xml"),
           "-I", "/usr/share/android-framework-res/framework-res.apk",
           "--stable-ids", os.path.join(root, "build", "stable-ids.txt")] + overlays
    if os.path.isdir(os.path.join(src, "assets")):
        cmd += ["-A", os.path.join(src, "assets")]
    # The libraries' assets (ML Kit's barcode models), merged into the APK as the Android build does.
    for name in sorted(os.listdir(aars)):
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            aar.extractall(os.path.join(target, "aar-assets"), [e for e in aar.namelist() if e.startswith("assets/")])
    if os.path.isdir(os.path.join(target, "aar-assets", "assets")):
        cmd += ["-A", os.path.join(target, "aar-assets", "assets")]
    cmd += ["--extra-packages", ":".join(packages), "--java", out, "-o", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.fbas.fismobile\n"
                % (os.path.join(src, "AndroidManifest.xml"), os.path.join(target, "resources.ap_")))


def copy_sources():
    with open(os.path.join(root, "build", "excluded.txt")) as f:
        excluded = {line.split()[0] for line in f if line.strip() and not line.startswith("#")}
    java = os.path.join(src, "java")
    for folder, _, files in os.walk(java):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), java)
            if rel in excluded or not name.endswith((".java", ".kt")):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(folder, name), dest)


shutil.rmtree(out, ignore_errors=True)
shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)
# Unpacked again when the AAR set changes (a dependency added or changed in pom.xml).
aar_names = "\n".join(sorted(os.listdir(aars)))
aar_list = os.path.join(target, "aar-list.txt")
# aar-list.txt is written last, so its presence implies aar-packages.txt.
if not os.path.isfile(aar_list) or open(aar_list).read() != aar_names:
    shutil.rmtree(libres, ignore_errors=True)
    shutil.rmtree(classes, ignore_errors=True)
    packages, resdirs = unpack_aars()
    with open(os.path.join(target, "aar-packages.txt"), "w") as f:
        f.write("\n".join(packages) + "\n" + "\n".join(resdirs))
    with open(aar_list, "w") as f:
        f.write(aar_names)
else:
    with open(os.path.join(target, "aar-packages.txt")) as f:
        lines = f.read().split("\n")
    packages, resdirs = [l for l in lines if l and not l.startswith("/")], [l for l in lines if l.startswith("/")]
shutil.copytree(classes, os.path.join(target, "classes"), copy_function=os.link)
# A served class that stubs/ stands in for (ML Kit's native detector boundary) is compiled from
# there: its link is removed so that the compiler's output doesn't overwrite the unpacked class.
for folder, _, files in os.walk(os.path.join(root, "stubs")):
    for name in files:
        served = os.path.join(target, "classes", os.path.relpath(folder, os.path.join(root, "stubs")), name[:-5] + ".class")
        if name.endswith(".java") and os.path.isfile(served):
            os.remove(served)
aapt(packages, resdirs)
copy_sources()
