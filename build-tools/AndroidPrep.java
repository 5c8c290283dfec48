/*
 * Turns a list of Maven-resolved AARs into inputs that aapt 1 and Robolectric can use, then runs
 * aapt. main first loads the key=value arguments into the static map a, which req and opt read.
 * Each AAR then goes through unpack into a cached work folder. There it may be jetified and have
 * its res/ rewritten by normalizeForAapt1, and extractJars copies its jars into a classes folder.
 * The collected res folders and packages feed a single aapt call. writeLibraryR then reads the
 * R.txt that aapt wrote, and the properties file comes last. The jetifier field is created on
 * first need and reused for every later AAR.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Android build step for a plain Maven build. Run by maven-antrun-plugin as a single-file
 * source program (java -cp <jetifier> AndroidPrep.java key=value ...), JDK + Jetifier only,
 * so it runs the same on x86 and Arm.
 *
 *  1. unpacks every AAR listed (in Maven resolution order) by dependency:build-classpath;
 *     an AAR whose classes use android.support.* classes it does not ship itself is first
 *     run through Jetifier (what AGP's android.enableJetifier=true does);
 *  2. rewrites the few aapt2-only value forms to aapt 1 forms in the unpacked res/;
 *  3. extracts each AAR's classes.jar and libs/*.jar into the classes directory
 *     (main AARs -> target/classes, test-only AARs -> target/test-classes);
 *  4. runs aapt (v1) once over the app's res + all AAR res (app res first = highest priority):
 *     a complete R.java for the app package and the app's extra packages (--extra-packages,
 *     same ids), a resource package (.ap_) and R.txt; then, for every AAR package, an R.java
 *     holding only the symbols of that AAR's own R.txt with the app's final ids (libraryR=trimmed,
 *     the default, like AGP) -- or libraryR=full passes every AAR package to --extra-packages;
 *  5. writes com/android/tools/test_config.properties for Robolectric (binary resources).
 */
public class AndroidPrep {
    /**
     * Parsed arguments; a repeated key keeps its last value, since put overwrites.
     */
    static final Map<String, String> a = new HashMap<>();
    /**
     * Null until the first AAR needs jetifying; jetify builds it once and every later call reuses
     * it.
     */
    static Processor jetifier;

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so "x=a=b" gives key x and value "a=b". An argument without '='
        // makes indexOf return -1, and substring then throws.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path work = Paths.get(req("work"));
        Path classes = Paths.get(req("classes"));
        Path testClasses = Paths.get(req("testClasses"));
        Path repo = Paths.get(req("localRepo"));

        // A missing list file yields an empty list, so that side has no AARs.
        List<Path> mainAars = readList(Paths.get(req("mainAars")));
        List<Path> testAars = readList(Paths.get(req("testAars")));

        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        // Insertion-ordered set: the argument packages come first, then AAR packages, and
        // duplicates collapse.
        LinkedHashSet<String> packages = new LinkedHashSet<>();       // R.java written by aapt itself
        // Splits on ':' or ','; for example "a.b, c.d:e" gives a.b, c.d and e after trimming, and
        // blank pieces are skipped.
        for (String p : opt("extraPackages", "").split("[:,]")) if (!p.isBlank()) packages.add(p.trim());
        // Any value other than "full", including a missing key, selects trimmed mode.
        boolean trimmed = !"full".equals(opt("libraryR", "trimmed"));
        Map<String, Path> libSymbols = new LinkedHashMap<>();         // AAR package -> its R.txt

        for (Path aar : mainAars) {
            Path dir = unpack(aar, work, repo);
            extractJars(dir, classes);
            Path res = dir.resolve("res");
            // Only folders holding at least one regular file reach aapt; an empty res/ is left
            // out.
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path assets = dir.resolve("assets");
            if (Files.isDirectory(assets) && hasFiles(assets)) assetDirs.add(assets);
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // An AAR with no manifest, or with no package attribute, still adds its jars and
            // resources but gets no R class.
            if (pkg == null) continue;
            // In trimmed mode an AAR with an R.txt gets a trimmed R, and the first AAR seen for a
            // package wins. Otherwise the package goes to --extra-packages for a full R.
            if (trimmed && Files.exists(dir.resolve("R.txt"))) libSymbols.putIfAbsent(pkg, dir.resolve("R.txt"));
            else packages.add(pkg);
        }
        for (Path aar : testAars) {
            // Test AARs go to a sibling folder named after work plus "-test", so target/aars
            // becomes target/aars-test. Their res and assets never reach aapt and they get no R.
            Path dir = unpack(aar, work.resolveSibling(work.getFileName() + "-test"), repo);
            extractJars(dir, testClasses);
        }

        String appPackage = req("package");
        // These removals keep each package to at most one R.java. The app's own package is written
        // by -J, and packages already given a full R are dropped from the trimmed map.
        packages.remove(appPackage);
        libSymbols.keySet().removeAll(packages);
        libSymbols.remove(appPackage);
        Path rOut = Paths.get(req("rOut"));
        Path apk = Paths.get(req("apk"));
        Files.createDirectories(rOut);
        // aapt writes both the package and R.txt into this parent folder (see
        // --output-text-symbols), so it must exist first.
        Files.createDirectories(apk.toAbsolutePath().getParent());

        // -f overwrites old outputs and -m puts R.java under package folders in -J.
        // --auto-add-overlay lets later -S folders add resources the first one lacks.
        List<String> cmd = new ArrayList<>(List.of(opt("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", req("manifest"), "-I", req("framework"),
                "-J", rOut.toString(), "-F", apk.toString(),
                "--output-text-symbols", apk.toAbsolutePath().getParent().toString()));
        Path appRes = Paths.get(req("res"));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }   // leftmost -S wins
        // The default path is relative to the current working folder.
        Path appAssets = Paths.get(opt("assets", "src/main/assets"));
        if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
        for (Path r : assetDirs) { cmd.add("-A"); cmd.add(r.toString()); }
        // Joined with ':', for example "a.b:c.d". The flag is left out when the set is empty.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        if (Boolean.parseBoolean(opt("verbose", "false"))) System.out.println(String.join(" ", cmd));
        System.out.println("[AndroidPrep] " + mainAars.size() + " main AARs (" + resDirs.size()
                + " with res), " + testAars.size() + " test AARs; full R for " + appPackage + " + " + packages
                + "; trimmed R (from each AAR's R.txt) for " + libSymbols.size() + " library packages");
        long t0 = System.nanoTime();
        // inheritIO sends aapt's output to this process's console, and waitFor blocks until aapt
        // exits.
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        int rc = pr.waitFor();
        // A failed aapt stops the run before any library R or test config is written.
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
        System.out.printf("[AndroidPrep] aapt took %.1f s%n", (System.nanoTime() - t0) / 1e9);
        if (!libSymbols.isEmpty()) {
            // The app's R.txt holds the final ids that every trimmed library R copies.
            Map<String, String> app = readSymbols(apk.toAbsolutePath().getParent().resolve("R.txt"));
            for (Map.Entry<String, Path> e : libSymbols.entrySet()) writeLibraryR(e.getKey(), e.getValue(), app, rOut);
        }

        Path cfg = Paths.get(req("testConfig"));
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        // Absolute paths let the config resolve no matter which folder the tests run from.
        // Properties.store escapes backslashes in the written values.
        props.setProperty("android_merged_manifest", Paths.get(req("manifest")).toAbsolutePath().toString());
        props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        props.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(cfg, StandardCharsets.ISO_8859_1)) {
            props.store(w, "written by build-tools/AndroidPrep.java for Robolectric");
        }
    }

    /** aapt's R.txt: "int type name 0x7f..." / "int[] styleable Name { ... }" keyed by "type/name". */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // With limit 4, "int id foo 0x7f0a0001" splits into four parts under key "id/foo". In
            // "int[] styleable Name { 0x1, 0x2 }", the fourth part keeps the whole brace list.
            // Shorter lines are skipped, and a later duplicate key overwrites an earlier one.
            String[] t = line.trim().split(" ", 4);
            if (t.length == 4) m.put(t[1] + "/" + t[2], line.trim());
        }
        return m;
    }

    /** R.java for a library package holding only the symbols in the library's own R.txt, with the app's final ids. */
    static void writeLibraryR(String pkg, Path libRTxt, Map<String, String> app, Path rOut) throws IOException {
        // TreeMap, so the nested classes come out sorted by type name, for example attr before id
        // before styleable.
        Map<String, StringBuilder> byType = new TreeMap<>();
        int missing = 0;
        for (String line : Files.readAllLines(libRTxt)) {
            String[] t = line.trim().split(" ", 4);
            if (t.length != 4) continue;
            // The lookup uses the library's type/name, but the declaration is built from the app's
            // line. So the value written is the app's id and never the library's own.
            String def = app.get(t[1] + "/" + t[2]);
            // Symbols the app's R.txt lacks are counted and left out, rather than written with an
            // id aapt never assigned.
            if (def == null) { missing++; continue; }
            String[] d = def.split(" ", 4);
            // For int[], d[3] is the "{ ... }" list, which is valid as a field initializer;
            // otherwise d[3] is a single hex id.
            String decl = d[0].equals("int[]")
                    ? "        public static final int[] " + d[2] + " = " + d[3] + ";\n"
                    : "        public static final int " + d[2] + " = " + d[3] + ";\n";
            byType.computeIfAbsent(d[1], k -> new StringBuilder()).append(decl);
        }
        StringBuilder sb = new StringBuilder("/* Generated by AndroidPrep from the app's R.txt and " + libRTxt.getParent().getFileName() + "/R.txt */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            sb.append("    public static final class ").append(e.getKey()).append(" {\n        private ").append(e.getKey())
              .append("() {}\n").append(e.getValue()).append("    }\n");
        sb.append("}\n");
        // Package a.b.c becomes rOut/a/b/c/R.java, the same layout aapt's -m uses. An existing
        // file is overwritten.
        Path f = rOut.resolve(pkg.replace('.', File.separatorChar)).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
        if (missing > 0) System.out.println("[AndroidPrep] " + pkg + ": " + missing + " symbols of its R.txt are not in the app's resources");
    }

    /**
     * A missing key throws with the key name. opt returns an empty string as given, not the
     * default.
     */
    static String req(String k) { String v = a.get(k); if (v == null) throw new IllegalArgumentException("missing " + k + "="); return v; }
    static String opt(String k, String d) { return a.getOrDefault(k, d); }

    static List<Path> readList(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        // File.pathSeparator matches the platform's classpath separator (':' or ';'). Entries not
        // ending in .aar, such as plain jars, are ignored.
        for (String s : Files.readString(f).split(File.pathSeparator)) {
            s = s.trim();
            if (s.endsWith(".aar")) out.add(Paths.get(s));
        }
        return out;
    }

    /** work/<groupId>_<artifactId>-<version>/, unpacked again only when the AAR changed. */
    static Path unpack(Path aar, Path work, Path repo) throws Exception {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path abs = aar.toAbsolutePath().normalize();
        Path r = repo.toAbsolutePath().normalize();
        // For a file at repo/a/b/lib/v/lib-v.aar, the relative path has 5 names. subpath(0, 2) is
        // "a/b", so the folder becomes "a.b_lib-v". Files outside the repo, or fewer than 4 names
        // deep, keep the bare file name.
        if (abs.startsWith(r) && r.relativize(abs).getNameCount() >= 4) {
            Path rel = r.relativize(abs);
            String group = rel.subpath(0, rel.getNameCount() - 3).toString().replace(File.separatorChar, '.');
            name = group + "_" + name;
        }
        Path dir = work.resolve(name);
        Path stamp = dir.resolve(".unpacked");
        // Size plus modification time in milliseconds; a changed value, or no stamp at all, forces
        // a fresh unpack.
        String sig = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
        if (Files.exists(stamp) && Files.readString(stamp).equals(sig)) return dir;
        // Clearing first removes files left over from an earlier unpack of a different AAR file.
        deleteTree(dir);
        Files.createDirectories(dir);
        Path source = aar;
        List<String> foreign = foreignSupportRefs(aar);
        if (!foreign.isEmpty()) {
            // Jetified copies go to a sibling "jetified" folder; the unpack then reads that copy
            // instead of the original.
            Path out = work.resolveSibling("jetified").resolve(name + ".aar");
            Files.createDirectories(out.getParent());
            jetify(aar, out);
            System.out.println("[AndroidPrep] " + name + ": jetified (" + foreign.size() + " android.support classes, e.g. " + foreign.get(0) + ")");
            source = out;
        }
        unzip(source, dir, null);
        // Rewriting is on unless normalize is set to something other than "true".
        int fixed = Boolean.parseBoolean(opt("normalize", "true")) ? normalizeForAapt1(dir.resolve("res")) : 0;
        if (fixed > 0) System.out.println("[AndroidPrep] " + name + ": rewrote " + fixed + " aapt2-only resource form(s) for aapt 1");
        // The stamp is written last, so a run cut short before this point unpacks again next time.
        Files.writeString(stamp, sig);
        return dir;
    }

    /**
     * Matches internal class names as they appear in class bytes, including nested names with '$'.
     */
    static final Pattern SUPPORT_REF = Pattern.compile("android/support/[A-Za-z0-9_/$]+");

    /** android.support.* classes that the AAR's jars reference but do not define (so need androidx). */
    static List<String> foreignSupportRefs(Path aar) throws IOException {
        // The TreeSet keeps the result sorted, so the example named in the log is stable from run
        // to run.
        Set<String> defined = new HashSet<>(), used = new TreeSet<>();
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                // Only classes.jar and jars directly under libs/ are scanned; deeper paths do not
                // match.
                if (!(e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar"))) continue;
                try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        if (!c.getName().endsWith(".class")) continue;
                        // Drops the 6-character ".class", so "android/support/x/Foo.class" becomes
                        // "android/support/x/Foo".
                        defined.add(c.getName().substring(0, c.getName().length() - 6));
                        // ISO_8859_1 maps each byte to one char, so ASCII names inside the class
                        // file stay matchable. readAllBytes reads only the current nested entry.
                        Matcher m = SUPPORT_REF.matcher(new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1));
                        while (m.find()) used.add(m.group());
                    }
                }
            }
        }
        // References to classes the AAR defines itself are not foreign. An AAR that ships the
        // support classes it uses is therefore not jetified.
        used.removeAll(defined);
        return new ArrayList<>(used);
    }

    @SuppressWarnings("deprecation")
    static void jetify(Path in, Path out) {
        if (jetifier == null) {
            jetifier = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                    /*reversedMode*/ false, /*rewritingSupportLib*/ false, /*useFallbackIfTypeIsMissing*/ true,
                    /*allowAmbiguousPackages*/ false, /*stripSignatures*/ true, /*dataBindingVersion*/ null);
        }
        jetifier.transform2(Set.of(new FileMapping(in.toFile(), out.toFile())), true, false);
    }

    /**
     * AARs built for aapt2 use forms that aapt 1 rejects. Rewrite them, in our unpacked copy only:
     *  - values: {@code <id name="x"/>}                         -> {@code <item type="id" name="x"/>}
     *            (aapt 1: "Found tag id where item is expected")
     *  - values: {@code <attr name="android:x" format="..."/>}  -> format dropped
     *            (aapt 1: "Attribute "android:x" has already been defined")
     *  - other XML: forward reference {@code "@id/x"}           -> {@code "@+id/x"}
     *            (aapt 1: "No resource found that matches the given name")
     */
    static int normalizeForAapt1(Path res) throws IOException {
        if (!Files.isDirectory(res)) return 0;
        int n = 0;
        List<Path> files;
        try (var s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
        for (Path f : files) {
            String x = Files.readString(f, StandardCharsets.UTF_8), y = x;
            // Only folders whose names start with "values" (values, values-v21 and so on) get the
            // id and attr rewrites. All other XML gets the @id rewrite.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // The self-closing form; the next line handles an empty open-close pair. $1 keeps
                // the name attribute and its spacing.
                y = y.replaceAll("<id(\\s+name=\"[^\"]+\"\\s*)/>", "<item type=\"id\"$1/>");
                y = y.replaceAll("<id(\\s+name=\"[^\"]+\"\\s*)>\\s*</id>", "<item type=\"id\"$1/>");
                // format may come before or after name; both orders are handled, and only android:
                // attributes are touched.
                y = y.replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "$1$2");
                y = y.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                // Counts from differences in occurrences, floored at zero. Two <id> tags turned
                // into items plus one dropped format gives 3.
                n += Math.max(0, count(x, "<id ") - count(y, "<id ")) + Math.max(0, count(x, "format=") - count(y, "format="));
            } else {
                // Every quoted "@id/ becomes "@+id/, so a reference that comes before its
                // declaration also declares the id.
                y = y.replace("\"@id/", "\"@+id/");
                n += count(x, "\"@id/");
            }
            // Unchanged files are not rewritten, so their contents and timestamps stay as they
            // were.
            if (!y.equals(x)) Files.writeString(f, y, StandardCharsets.UTF_8);
        }
        return n;
    }

    /**
     * Overlapping matches count, because the search resumes one character on: count("aaa", "aa")
     * is 2.
     */
    static int count(String s, String t) { int c = 0; for (int i = s.indexOf(t); i >= 0; i = s.indexOf(t, i + 1)) c++; return c; }

    static void extractJars(Path dir, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) { ds.forEach(jars::add); }
        // classes.jar is copied first, then libs/ jars, and later same-named entries replace
        // earlier ones. The jar manifest and signature files are dropped from the merged folder.
        for (Path j : jars) unzip(j, dest, n -> !(n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")));
    }

    /**
     * unzip keeps every entry when no Filter is given (null).
     */
    interface Filter { boolean keep(String name); }

    static void unzip(Path zip, Path dest, Filter f) throws IOException {
        Path root = dest.toAbsolutePath().normalize();
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (f != null && !f.keep(e.getName())) continue;
                Path out = root.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dest, such as "../x", stop the unzip with
                // an IOException.
                if (!out.startsWith(root)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Parents are created per file, because a zip need not list directory entries
                // before their files.
                Files.createDirectories(out.getParent());
                // Copying from the ZipInputStream reads only the current entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean hasFiles(Path d) throws IOException {
        // Stops at the first regular file found.
        try (var s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path manifest) throws Exception {
        if (!Files.exists(manifest)) return null;
        String p = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.toFile())
                .getDocumentElement().getAttribute("package");
        // DOM getAttribute gives "" for a missing attribute, so absent and blank both map to null.
        return p == null || p.isBlank() ? null : p.trim();
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (var s = Files.walk(d)) {
            // Reverse order puts "d/x" before "d", so children are deleted before their parents.
            // An IOException leaves the forEach wrapped as UncheckedIOException.
            s.sorted(Comparator.reverseOrder()).forEach(x -> { try { Files.delete(x); } catch (IOException e) { throw new UncheckedIOException(e); } });
        }
    }
}
