#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Usage: android-build.py TARGET_DIR

- unpacks every AAR that maven-dependency-plugin copied to TARGET/android/aars (the support-library AppIntro is
  first made androidx by the jetifier), puts its classes into TARGET/classes (test-only AARs into
  TARGET/android/test-classes);
- brings the libraries' resources into the form Debian's aapt 1 reads;
- compiles the app's resources with aapt against Debian's framework-res.apk into TARGET/android/resources.ap_ and
  writes R.java for the app and every library (TARGET/android/gen);
- writes com/android/tools/test_config.properties so Robolectric finds the binary resources.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

TARGET = os.path.abspath(sys.argv[1])
JETIFIER_CP = os.pathsep.join(glob.glob(os.path.join(TARGET, 'android', 'jetifier', '*.jar')))
BASE = os.path.dirname(TARGET)
ANDROID = os.path.join(TARGET, 'android')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY = ('monitor',)
# consumers before the libraries they use: aapt gives the first -S precedence
RES_ORDER = ['appintro', 'android-segmented', 'material', 'appcompat', 'appcompat-resources', 'constraintlayout',
             'viewpager2', 'coordinatorlayout', 'recyclerview', 'drawerlayout', 'transition', 'cardview', 'fragment',
             'activity', 'work-runtime', 'core']
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def artifact(stem):
    return re.sub(r'-\d[\w.\-]*$', '', stem)


def unpack(aar, dest):
    stamp = os.path.join(dest, '.stamp')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return
    shutil.rmtree(dest, ignore_errors=True)
    src = aar
    if artifact(os.path.basename(aar)[:-4]) == 'appintro':
        src = os.path.join(ANDROID, 'jetified-' + os.path.basename(aar))
        subprocess.check_call(['java', '-cp', JETIFIER_CP, os.path.join(BASE, 'tools', 'Jetify.java'), aar, src])
    with zipfile.ZipFile(src) as z:
        z.extractall(dest)
    open(stamp, 'w').close()


def extract_classes(libdir, out):
    jars = [os.path.join(libdir, 'classes.jar')] + glob.glob(os.path.join(libdir, 'libs', '*.jar'))
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith('.class') or (not name.endswith('/') and not name.startswith('META-INF/')):
                    z.extract(name, out)


def fix_values(text):
    """aapt 1 forms of aapt2-only syntax."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<macro [^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)%</dimen>',
                  lambda m: '<item name="%s" type="dimen" format="fraction">%s%%</item>' % (m.group(1), m.group(2)),
                  text)
    return text


def copy_res(src, dest, ids):
    shutil.rmtree(dest, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            s = os.path.join(root, f)
            d = os.path.join(dest, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                if os.path.basename(root).startswith('values'):
                    text = fix_values(text)
                ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', text))
                open(d, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, d)


def package_of(manifest):
    return ET.parse(manifest).getroot().get('package')


def read_symbols(path):
    """R.txt lines keyed by (type, name)."""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, names, final, gen):
    by_type = {}
    for (rtype, name) in names:
        if (rtype, name) in final:
            by_type.setdefault(rtype, []).append((name,) + final[(rtype, name)])
    out = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        out.append('    public static final class %s {' % rtype)
        for name, jtype, value in sorted(by_type[rtype]):
            if jtype == 'int[]':
                value = 'new int[] ' + value
            out.append('        public static final %s %s = %s;' % (jtype, name, value))
        out.append('    }')
    out.append('}')
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')


def main():
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(ANDROID, 'test-classes')
    gen = os.path.join(ANDROID, 'gen')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(ANDROID, 'aars', '*.aar'))):
        stem = os.path.basename(aar)[:-4]
        dest = os.path.join(ANDROID, 'aar', stem)
        unpack(aar, dest)
        if artifact(stem) in TEST_ONLY:
            extract_classes(dest, test_classes)
        else:
            extract_classes(dest, classes)
            libs.append((artifact(stem), dest))
    ids = set()
    res_dirs = []
    order = {name: i for i, name in enumerate(RES_ORDER)}
    for name, dest in sorted(libs, key=lambda l: (order.get(l[0], len(RES_ORDER)), l[0])):
        if os.path.isdir(os.path.join(dest, 'res')):
            fixed = os.path.join(ANDROID, 'res', name)
            copy_res(os.path.join(dest, 'res'), fixed, ids)
            if os.path.isdir(fixed):
                res_dirs.append(fixed)
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    for root, _, files in os.walk(app_res):
        for f in files:
            if f.endswith('.xml'):
                ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', open(os.path.join(root, f), encoding='utf-8').read()))
    ids_dir = os.path.join(ANDROID, 'res', '_ids')
    os.makedirs(os.path.join(ids_dir, 'values'), exist_ok=True)
    open(os.path.join(ids_dir, 'values', 'ids.xml'), 'w').write(
        '<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(ANDROID, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-J', gen, '--output-text-symbols', ANDROID, '-F', apk, '-S', app_res]
    for d in res_dirs + [ids_dir]:
        cmd += ['-S', d]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.check_call(cmd)

    final = read_symbols(os.path.join(ANDROID, 'R.txt'))
    app_package = package_of(manifest)
    for name, dest in libs:
        rtxt = os.path.join(dest, 'R.txt')
        lib_manifest = os.path.join(dest, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or not os.path.exists(lib_manifest):
            continue
        package = package_of(lib_manifest)
        if package and package != app_package:
            write_r(package, read_symbols(rtxt).keys(), final, gen)

    config = os.path.join(ANDROID, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
        % (apk, manifest, app_package))


if __name__ == '__main__':
    main()
