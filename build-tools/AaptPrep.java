/*
 * Prepares an Android app's resources for a build step: main unpacks each AAR under
 * target/aar-files and copies its jars into the class folders (unpackAars). It then copies every
 * AAR's res folder into target/aapt-work with macros inlined and values rewritten (fixValues),
 * builds a supplement APK of missing platform resources (buildSupplement), and runs one aapt
 * package that writes R.java for every package plus resources.ap_. The static paths base, target
 * and work are set at the start of main and read by every other method, so main must run first.
 * Both aapt package calls go through run, and resources.ap_ doubles as the stamp that skips
 * unchanged projects.
 */
import java.io.*;
import java.lang.reflect.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by maven-antrun in generate-sources): unpacks the AARs that maven-dependency-plugin copied to
 * target/aar-files, puts their classes on the class path, and makes the app's resources with Debian's aapt (v1):
 * R classes for the app, its former module packages and every library, the resource APK and the
 * test_config.properties that Robolectric reads.
 * aapt v1 rejects some resources that aapt2-era AARs hold; their res folders are copied with those forms rewritten.
 * Platform resources that framework-res.apk (API 29) lacks but the libraries use go into a small supplement APK,
 * each at the id android-all gives it.
 * Args: basedir, app package, extra app packages (':'-list), framework-res.apk.
 */
public class AaptPrep {
    /**
     * Set once at the start of main: base is the project folder, target its target folder, and
     * work the scratch folder target/aapt-work that is emptied before each full run.
     */
    static Path base, target, work;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = base.resolve("target");
        work = target.resolve("aapt-work");
        String appPackage = args[1];
        String extraPackages = args[2];
        String frameworkRes = args[3];

        // AARs are unpacked before the freshness check, so their classes reach target/classes even
        // when the resources are reused; unpackAars itself skips AARs already marked done.
        List<Path> aars = unpackAars();
        // resources.ap_ is also the stamp: if it is newer than every file under the app's res,
        // manifest, assets, pom.xml and this source, the run stops here.
        Path stamp = target.resolve("resources.ap_");
        if (Files.exists(stamp) && newest(base.resolve("src/main/res"), base.resolve("src/main/AndroidManifest.xml"),
                base.resolve("src/main/assets"), base.resolve("pom.xml"), base.resolve("build-tools/AaptPrep.java"))
                < Files.getLastModifiedTime(stamp).toMillis()) {
            System.out.println("AaptPrep: resources up to date");
            return;
        }
        // The work folder is cleared and recreated so every copy and the supplement are written
        // fresh on each full run.
        deleteTree(work);
        Files.createDirectories(work);

        // 1. copies of the AAR res folders, rewritten for aapt v1
        Map<String, String> macros = new HashMap<>();
        // First pass over all AARs: every <macro> definition in a values folder goes into one
        // shared map, so any copied XML can have its @macro references replaced whichever AAR
        // defined them. A name defined twice keeps the value seen last in sorted AAR and file
        // order.
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            for (Path f : listFiles(res)) {
                // Only files whose parent folder name starts with values (values, values-v21, ...)
                // are scanned.
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                // The body may not contain '<' and is trimmed, e.g. <macro
                // name="m">@color/x</macro> maps m to @color/x.
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        List<String> libPackages = new ArrayList<>();
        List<Path> libRes = new ArrayList<>();
        // Second pass: collects library packages and writes each AAR's rewritten res copy.
        for (Path aar : aars) {
            Path manifest = aar.resolve("AndroidManifest.xml");
            Path rtxt = aar.resolve("R.txt");
            // A package is taken only from an AAR with a manifest and a non-empty R.txt; a package
            // already listed is not added again, so first-seen order is kept.
            if (Files.exists(manifest) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
                if (m.find() && !libPackages.contains(m.group(1))) libPackages.add(m.group(1));
            }
            Path res = aar.resolve("res");
            // An AAR with no res folder, or one with no files in it, gets no copy and adds no -S
            // folder.
            if (!Files.isDirectory(res) || listFiles(res).isEmpty()) continue;
            // Each copy lives in work/res under the unpacked AAR's folder name, so two AARs never
            // share a copy folder.
            Path copy = work.resolve("res").resolve(aar.getFileName().toString());
            for (Path f : listFiles(res)) {
                Path to = copy.resolve(res.relativize(f).toString());
                Files.createDirectories(to.getParent());
                String dir = f.getParent().getFileName().toString();
                // Non-XML files such as images are copied byte for byte.
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String s = read(f);
                // Each macro is replaced in two forms: as element text ending right before '<',
                // and as a whole quoted attribute value; e.g. with m → @color/x, "@macro/m"
                // becomes "@color/x".
                for (Map.Entry<String, String> e : macros.entrySet())
                    s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
                // values files get the fixValues rewrites; other XML turns each quoted @id/
                // reference into @+id/, so aapt v1 creates ids a file only refers to.
                if (dir.startsWith("values")) s = fixValues(s);
                else s = s.replace("\"@id/", "\"@+id/");
                write(to, s);
            }
            // Copies are added in sorted AAR order, which becomes the order of their -S folders
            // after the app's res.
            libRes.add(copy);
        }

        // 2. the platform resources that framework-res.apk lacks
        Path supplement = buildSupplement(frameworkRes);

        // 3. aapt package
        Path rDir = target.resolve("generated-sources/r");
        // The R output folder is emptied so R.java files of packages no longer listed don't
        // remain.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m makes aapt create package folders under -J, --auto-add-overlay lets later -S folders
        // add resources the first lacks, and --no-version-vectors stops versioned copies of vector
        // drawables. framework-res and the supplement are both -I inputs, so platform references
        // resolve against either.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-I", supplement.toString(),
                "-J", rDir.toString(), "-F", stamp.toString()));
        Path appRes = base.resolve("src/main/res");
        // The app's res is the first -S folder, ahead of every library copy.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // The extra list starts from the caller's ':'-separated argument and adds each library
        // package not yet present and not equal to the app package; e.g. "a.b:c.d" plus library
        // e.f gives a.b:c.d:e.f.
        List<String> extras = new ArrayList<>(Arrays.asList(extraPackages.split(":")));
        for (String p : libPackages) if (!extras.contains(p) && !p.equals(appPackage)) extras.add(p);
        cmd.add("--extra-packages");
        cmd.add(String.join(":", extras));
        run(cmd);
        // strip the javadoc of the R classes (it makes them many times larger)
        for (Path r : listFiles(rDir)) {
            if (!r.toString().endsWith("R.java")) continue;
            write(r, read(r).replaceAll("(?s)/\\*\\*.*?\\*/", ""));
        }

        // 4. what Robolectric reads from the class path
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths keep the APK and manifest entries valid whatever the tests' working
        // directory is.
        write(config, "android_custom_package=" + appPackage + "\n"
                + "android_resource_apk=" + stamp.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n");
        // The count is the extra packages plus the app package.
        System.out.println("AaptPrep: R for " + (extras.size() + 1) + " packages");
    }

    /** Unpacks each AAR once; its classes.jar and libs/*.jar go into target/classes (test libraries: test-classes),
     *  with their Kotlin module files, so that kotlinc finds the libraries' top-level functions. */
    static List<Path> unpackAars() throws IOException {
        // AARs come from target/aar-files; without that folder the list is empty and main works
        // with no library resources.
        Path files = target.resolve("aar-files");
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(files)) return out;
        List<Path> aarFiles;
        // Sorted by file name, so each run handles the AARs, and with them macros and -S folders,
        // in the same order.
        try (Stream<Path> s = Files.list(files)) { aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aars").resolve(name);
            // The folder is listed even when already unpacked, so main always receives every AAR.
            out.add(dir);
            // .done is created only after the unzip and all jar extraction finish, so an
            // interrupted run unpacks that AAR again next time.
            if (Files.exists(dir.resolve(".done"))) continue;
            unzip(aar, dir, null);
            // AARs whose name starts with androidx.test go to test-classes and so stay off the
            // main class path.
            Path classes = target.resolve(name.startsWith("androidx.test") ? "test-classes" : "classes");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) for (Path j : listFiles(dir.resolve("libs"))) if (j.toString().endsWith(".jar")) jars.add(j);
            // META-INF/ entries are skipped except .kotlin_module files, so jar manifests don't
            // pile up in the class folders.
            for (Path j : jars) unzip(j, classes, "META-INF/");
            Files.createFile(dir.resolve(".done"));
        }
        return out;
    }

    /**
     * Rewrites the text of one values file by regex, step by step: <id> elements become id items,
     * macro definitions are dropped (main has already inlined their uses), redeclared android:
     * attrs lose their format, percent dimens become fraction items, and an attr repeated in one
     * declare-styleable is cut to its first occurrence.
     */
    static String fixValues(String s) {
        // Both the self-closing and the empty-body <id> forms become <item type="id" name="..."/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("(?s)<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // Both attribute orders are handled, e.g. <attr format="color" name="android:textColor"/>
        // becomes <attr name="android:textColor"/>.
        s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // E.g. <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
        // format="fraction">50%</item>.
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // an attr named twice in one declare-styleable
        Matcher m = Pattern.compile("(?s)(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)").matcher(s);
        StringBuilder sb = new StringBuilder();
        // Matches a self-closing <attr .../> or an <attr> with a body up to its first </attr>;
        // group 1 is the name.
        Pattern attr = Pattern.compile("(?s)<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)");
        while (m.find()) {
            // seen is per styleable, so one attr used in two styleables stays in both.
            Set<String> seen = new HashSet<>();
            Matcher a = attr.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) a.appendReplacement(body, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(body);
            // quoteReplacement keeps any $ or \ in the XML from being read as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        // Text outside every declare-styleable passes through unchanged via appendReplacement and
        // appendTail.
        m.appendTail(sb);
        return sb.toString();
    }

    /** android-supplement.apk: package android, each public platform resource that framework-res lacks, at its real id. */
    static Path buildSupplement(String frameworkRes) throws Exception {
        // The APK is written into work, so it is rebuilt on each full run.
        Path apk = work.resolve("android-supplement.apk");
        Set<String> have = new HashSet<>();
        // Each 'spec resource 0x... android:type/name:' line of the dump marks a resource
        // framework-res has; dots in names become underscores to match android.R field names.
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):");
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find()) have.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
            }
        }
        // The wait comes after the output is read to the end, so the child never blocks on a full
        // pipe.
        p.waitFor();
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int count = 0;
        // Only these nine types are supplemented; a type whose android.R$type class is not on the
        // class path is skipped.
        for (String type : List.of("attr", "color", "dimen", "string", "integer", "bool", "id", "style", "drawable")) {
            Class<?> c;
            try { c = Class.forName("android.R$" + type); } catch (ClassNotFoundException e) { continue; }
            Map<Integer, Integer> typeBytes = new HashMap<>();
            List<Field> fields = new ArrayList<>();
            for (Field f : c.getFields()) {
                // Only static int fields count as resource ids.
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                fields.add(f);
                // Counts how often each type byte (bits 16 to 23 of an id) occurs among this
                // class's fields.
                typeBytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
            }
            // The most frequent type byte is taken as this type's own; e.g. if 300 ids share one
            // type byte and 2 have another, only the 300 are used. No fields gives 0.
            int typeByte = typeBytes.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
            for (Field f : fields) {
                int id = f.getInt(null);
                // A field is skipped when framework-res already has it, when its type byte isn't
                // the majority one, or when its package byte (top 8 bits) is not 1, the platform
                // package.
                if (have.contains(type + "/" + f.getName()) || ((id >> 16) & 0xff) != typeByte || (id >>> 24) != 1) continue;
                // Style fields use '_' where the resource name has '.', so Theme_Material is
                // written as Theme.Material.
                String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                // Each value is only a placeholder of the right type; attr takes a broad format so
                // any use of it compiles.
                switch (type) {
                    case "attr": values.append("<attr name=\"").append(name).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n"); break;
                    case "color": values.append("<color name=\"").append(name).append("\">#ff000000</color>\n"); break;
                    case "dimen": values.append("<dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                    case "string": values.append("<string name=\"").append(name).append("\"></string>\n"); break;
                    case "integer": values.append("<integer name=\"").append(name).append("\">0</integer>\n"); break;
                    case "bool": values.append("<bool name=\"").append(name).append("\">false</bool>\n"); break;
                    case "id": values.append("<item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                    case "style": values.append("<style name=\"").append(name).append("\"/>\n"); break;
                    default: values.append("<item type=\"drawable\" name=\"").append(name).append("\">#00000000</item>\n");
                }
                // public.xml pins each name to its android.R id; %08x writes the id as eight hex
                // digits.
                pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                count++;
            }
        }
        Path res = work.resolve("supplement/res/values");
        Files.createDirectories(res);
        write(res.resolve("values.xml"), values + "</resources>\n");
        write(res.resolve("public.xml"), pub + "</resources>\n");
        Path manifest = work.resolve("supplement/AndroidManifest.xml");
        // Package android puts the supplement's resources in the android namespace, where android:
        // references look for them.
        write(manifest, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x makes aapt give the package the framework's id 0x01, matching the pinned public ids.
        run(List.of("aapt", "package", "-f", "-x", "-M", manifest.toString(), "-S", work.resolve("supplement/res").toString(), "-F", apk.toString()));
        System.out.println("AaptPrep: " + count + " platform resources in the supplement");
        return apk;
    }

    /**
     * Runs a command with stderr merged into stdout, reading all output before waiting. It prints
     * the lines that remain after dropping blank ones and two aapt messages matched by text, and
     * throws on a non-zero exit, which stops main.
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        String shown = Arrays.stream(out.split("\n"))
                .filter(l -> !l.contains("typeSpec entry count inconsistent") && !l.contains("Package not found for resource #01010647") && !l.isBlank())
                .collect(Collectors.joining("\n"));
        if (!shown.isEmpty()) System.out.println(shown);
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
    }

    /**
     * Extracts zip into dest; with skipPrefix set, entries under it are skipped unless they end in
     * .kotlin_module.
     */
    static void unzip(Path zip, Path dest, String skipPrefix) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (skipPrefix != null && e.getName().startsWith(skipPrefix) && !e.getName().endsWith(".kotlin_module")) continue;
                Path to = dest.resolve(e.getName()).normalize();
                // Entries such as ../x whose normalized path falls outside dest are not written.
                if (!to.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(to); continue; }
                Files.createDirectories(to.getParent());
                // Existing files are overwritten, so a later jar wins when two contain the same
                // path.
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Latest modification time in milliseconds over every file and folder under the given paths;
     * missing paths are ignored and 0 results when none exists.
     */
    static long newest(Path... paths) throws IOException {
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : (Iterable<Path>) s::iterator) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    static List<Path> listFiles(Path dir) throws IOException {
        // Every regular file under dir at any depth, sorted by path, which fixes the order of
        // macros and copies.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        // Reverse path order puts children before their parents, so each folder is empty when it
        // is deleted.
        try (Stream<Path> s = Files.walk(dir)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
    }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    /**
     * Creates or truncates p; the parent must already exist, which is why callers create folders
     * first.
     */
    static void write(Path p, String s) throws IOException { Files.write(p, s.getBytes(StandardCharsets.UTF_8)); }
}
