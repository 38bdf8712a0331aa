/*
 * Unpacks Android library archives and builds resources for a toolchain that has only aapt 1. Each
 * .aar in the aars directory is unpacked in sorted order: classes go into the classes dir,
 * resources into one directory per library, and assets into one shared folder. collectAliases
 * scans every resource tree before sanitize rewrites any XML, so android: attributes the framework
 * lacks are renamed the same way across all libraries. aapt then links the app copy with the
 * library dirs, and its R.txt supplies the values for each library's R class. A digest of the
 * inputs skips the whole run when nothing changed.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android resource step (JDK only; run by exec-maven-plugin in generate-sources):
 * 1. unpacks each AAR: classes.jar and libs/*.jar into the classes dir (android.support names in non-androidx
 *    libraries rewritten to androidx with jetifier-core's type map), res/, assets/, R.txt and its package;
 * 2. rewrites the AAPT2-era XML that Debian's aapt 1 rejects, in the library res and a copy of the app res;
 * 3. runs aapt (app R.java, resources.ap_, R.txt), keeping the command in work/aapt-command.txt;
 * 4. writes one R.java per library package: names from its R.txt, values from the app's R.txt;
 * 5. writes a stamp, so that an unchanged second run prints "up to date".
 * Arguments: key=value (aars, classes, work, gen, manifest, res, assets, framework, jetifier, tool).
 */
public class AndroidResources {
    /**
     * Attribute name that manifestPackage matches in the app manifest.
     */
    static final String APP_PACKAGE_ATTR = "package";
    /**
     * Filled by main from the key=value arguments and read by key throughout; a missing key gives
     * null, which Path.of rejects.
     */
    static Map<String, String> arg = new HashMap<>();
    /**
     * Maps support types to androidx types, filled by loadJetifier; jetifyString looks names up in
     * slash-separated internal form, so only keys in that form match. Stays empty when the
     * jetifier jar is absent, and then every class is left unchanged.
     */
    static Map<String, String> jetTypes = new HashMap<>();
    /**
     * Attribute names the framework APK defines, taken from aapt's resource dump; sanitize keeps
     * android: references only to these.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * android: attribute names that the resources declare but the framework lacks; sanitize
     * renames these to android_ names instead of dropping them.
     */
    static Set<String> aliased = new TreeSet<>();
    /**
     * Matches a whole internal class name under android/support/, including any inner-class part
     * after '$'; in a descriptor such as Landroid/support/v4/app/Fragment; the ';' ends the match.
     */
    static final Pattern SUPPORT = Pattern.compile("android/support/[A-Za-z0-9_/$]+");

    public static void main(String[] args) throws Exception {
        // Each argument is split at its first '=', so a value may itself contain '='.
        for (String a : args) { int i = a.indexOf('='); arg.put(a.substring(0, i), a.substring(i + 1)); }
        Path aars = Path.of(arg.get("aars")), classes = Path.of(arg.get("classes")), work = Path.of(arg.get("work")),
             gen = Path.of(arg.get("gen")), appRes = Path.of(arg.get("res")), assets = Path.of(arg.get("assets"));
        // Sorting keeps the stamp stable and makes later AARs overwrite earlier ones in the same
        // order on every run; a missing aars directory means no libraries.
        List<Path> aarFiles = Files.isDirectory(aars) ? list(aars).filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()) : List.of();
        String stamp = stamp(aarFiles, appRes, assets, Path.of(arg.get("manifest")), Path.of(arg.get("tool")));
        Path stampFile = work.resolve("stamp.txt");
        // The step is skipped only when the digest matches and the outputs of the last complete
        // run still exist; the .aars-unpacked marker is written near the end, so an interrupted
        // run is redone.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(work.resolve("resources.ap_"))
                && Files.exists(classes.resolve(".aars-unpacked")) && Files.isDirectory(gen)) {
            System.out.println("[android] up to date"); return;
        }
        long t0 = System.currentTimeMillis();
        // work and gen are rebuilt from scratch; classes is not cleared, so unpacked files
        // overwrite the ones already there.
        deleteTree(work); deleteTree(gen);
        Files.createDirectories(work); Files.createDirectories(gen); Files.createDirectories(classes);
        // Both loads must happen before unpacking and sanitizing, which read jetTypes and
        // frameworkAttrs.
        loadJetifier(Path.of(arg.get("jetifier")));
        loadFrameworkAttrs(arg.get("framework"));
        Path libRes = work.resolve("res"), outAssets = work.resolve("assets");
        Files.createDirectories(outAssets);
        // A LinkedHashSet merges the R.txt lines of AARs that share a package and drops identical
        // lines.
        Map<String, Set<String>> libSymbols = new TreeMap<>(); // package -> R.txt lines
        List<Path> resDirs = new ArrayList<>();
        int classCount = 0;
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // AARs whose names start with either prefix keep their classes as they are; all other
            // AARs have their constant pools rewritten.
            boolean jetify = !(name.startsWith("androidx.") || name.startsWith("com.google.android.material."));
            String pkg = null; List<String> rtxt = List.of();
            Path res = libRes.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        classCount += unpackJar(zip.getInputStream(e), classes, jetify);
                    } else if (n.startsWith("res/")) {
                        String sub = n.substring(4);
                        // apiOf reads the folder's -v suffix: drawable-v31 gives 31 and is
                        // skipped, while values-v21 gives 21 and is kept.
                        if (apiOf(sub.substring(0, sub.indexOf('/'))) > 29) continue; // rule 3: -vNN above the framework's API
                        copy(zip.getInputStream(e), res.resolve(sub));
                    } else if (n.startsWith("assets/")) {
                        // All AARs share one assets folder, so a later AAR's file replaces an
                        // earlier one at the same path.
                        copy(zip.getInputStream(e), outAssets.resolve(n.substring(7)));
                    } else if (n.equals("R.txt")) {
                        rtxt = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).lines().collect(Collectors.toList());
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Only the first package attribute in the library manifest is used.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    }
                }
            }
            // A library with no res/ entries adds no -S directory.
            if (Files.isDirectory(res)) resDirs.add(res);
            // A library gets an R class only when it has both a package and an R.txt.
            if (pkg != null && !rtxt.isEmpty()) libSymbols.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).addAll(rtxt);
        }
        // the app res (and assets) win: copied last / linked first
        Path appCopy = work.resolve("app-res");
        if (Files.isDirectory(appRes)) try (Stream<Path> s = Files.walk(appRes)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = appRes.relativize(p);
                // Files directly under res have one name segment and are always kept; a file in a
                // folder whose -v suffix exceeds 29 is skipped, as for libraries.
                if (rel.getNameCount() > 1 && apiOf(rel.getName(0).toString()) > 29) continue;
                copyFile(p, appCopy.resolve(rel.toString()));
            }
        }
        // Creates the app copy even when there are no app resources, because collectAliases and
        // sanitize walk it and aapt is passed it with -S.
        Files.createDirectories(appCopy);
        // App assets are copied after the AAR assets, so they replace any file at the same path.
        if (Files.isDirectory(assets)) try (Stream<Path> s = Files.walk(assets)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) copyFile(p, outAssets.resolve(assets.relativize(p).toString()));
        }
        // sanitize after everything is unpacked: the aliases are collected first
        List<Path> allRes = new ArrayList<>(); allRes.add(appCopy); allRes.addAll(resDirs);
        // Aliases from every tree are gathered before any file is rewritten, because a name
        // declared in one library may be used in another library's XML or in the app's.
        for (Path r : allRes) collectAliases(r);
        for (Path r : allRes) sanitize(r);
        // aapt
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", arg.get("manifest"), "-I", arg.get("framework"), "-J", gen.toString(), "-F", work.resolve("resources.ap_").toString(),
            "--output-text-symbols", work.toString(), "-A", outAssets.toString(), "-S", appCopy.toString()));
        // Each library dir gets its own -S and comes after the app copy.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // The command is written before aapt runs, so the file exists when the failure message
        // points to it.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot stall aapt; stderr is merged in
        // so that a failure shows both streams.
        String out = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = proc.waitFor();
        if (rc != 0) {
            System.err.println(out);
            System.err.println("[android] aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt"));
            System.exit(1);
        }
        // library R classes
        Map<String, String> appValues = new HashMap<>();
        // Each R.txt line holds type, class, name and value; for example, int string app_name
        // 0x7f0b0001 is keyed as "string app_name". Lines with fewer than four fields are ignored.
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) appValues.put(f[1] + " " + f[2], line);
        }
        String appPkg = manifestPackage(Path.of(arg.get("manifest")));
        int rCount = 0, skipped = 0;
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            // aapt already generated the app package's R.java in gen, so a library with the same
            // package is skipped.
            if (e.getKey().equals(appPkg)) continue;
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String line : e.getValue()) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String app = appValues.get(f[1] + " " + f[2]);
                // A library name missing from the app's final R.txt has no value to take and is
                // counted as skipped.
                if (app == null) { skipped++; continue; }
                String[] a = app.split(" ", 4);
                StringBuilder sb = byType.computeIfAbsent(f[1], k -> new StringBuilder());
                // Type and name come from the app's line, so a styleable array gets the app's
                // int[] type and contents.
                String key = "      public static final " + a[0] + " " + a[2] + " = ";
                // The same name can appear in the R.txt of several AARs merged under one package;
                // the first occurrence wins.
                if (sb.indexOf(key) >= 0) continue;
                // An int[] value such as { 0x7f010001, 0x7f010002 } loses its outer braces and
                // surrounding spaces and is rewritten as {0x7f010001, 0x7f010002}; other values
                // are copied as they are.
                sb.append(key).append(a[0].equals("int[]") ? "{" + a[3].replaceAll("^\\{\\s*|\\s*}$", "") + "}" : a[3]).append(";\n");
            }
            StringBuilder src = new StringBuilder("/* Generated by build-tools/AndroidResources.java from the library's R.txt. */\npackage ")
                .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
            // byType is a TreeMap, so the nested classes come out in name order.
            byType.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n    private ")
                .append(type).append("() {}\n").append(body).append("  }\n"));
            src.append("}\n");
            // Package dots become directories under gen: a.b.c ends up in gen/a/b/c/R.java.
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src.toString());
            rCount++;
        }
        // The marker and then the stamp are written only after every earlier step succeeded, so
        // the up-to-date check does not accept a partial run.
        Files.writeString(classes.resolve(".aars-unpacked"), "");
        Files.writeString(stampFile, stamp);
        System.out.printf("[android] %d AARs, %d classes, aapt linked %d res dirs, %d library R (%d stale names skipped), %.1f s%n",
            aarFiles.size(), classCount, allRes.size(), rCount, skipped, (System.currentTimeMillis() - t0) / 1000.0);
    }

    // ---- jetifier: android.support -> androidx in class constant pools ----
    static void loadJetifier(Path jar) throws IOException {
        // Without the jar, jetTypes stays empty and jetifyString returns every name unchanged.
        if (!Files.exists(jar)) return;
        try (ZipFile z = new ZipFile(jar.toFile())) {
            String s = new String(z.getInputStream(z.getEntry("default.generated.config")).readAllBytes(), StandardCharsets.UTF_8);
            // Takes the text from the "types" key up to the first closing brace after it, so pairs
            // are read correctly only while that object contains no nested braces.
            int start = s.indexOf("\"types\"");
            String types = s.substring(start, s.indexOf('}', start));
            // Each "key": "value" pair in that span becomes one mapping.
            Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(types);
            while (m.find()) jetTypes.put(m.group(1), m.group(2));
        }
    }

    static String jetifyString(String s) {
        // Returns early for the many strings that name no support class.
        if (!s.contains("android/support/")) return s;
        Matcher m = SUPPORT.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String name = m.group(), suffix = "";
            int d = name.indexOf('$');
            // The inner-class part is split off, so android/support/v4/app/Foo$Bar is looked up as
            // android/support/v4/app/Foo and $Bar is added back after the mapped name.
            if (d > 0) { suffix = name.substring(d); name = name.substring(0, d); }
            String to = jetTypes.get(name);
            // Names with no mapping are kept; quoteReplacement stops the '$' in a name from being
            // read as a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(to == null ? m.group() : to + suffix));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Rewrites the CONSTANT_Utf8 entries of a class file; null when nothing changed. */
    static byte[] jetifyClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bos);
        // The magic number and the minor/major version pair are copied unchanged.
        out.writeInt(in.readInt()); out.writeInt(in.readInt());
        // The count is one more than the number of slots, so the entries fill slots 1 to count-1.
        int count = in.readUnsignedShort(); out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte(); out.writeByte(tag);
            switch (tag) {
                // CONSTANT_Utf8 is stored in modified UTF-8, the same encoding readUTF and
                // writeUTF use; only these entries are rewritten.
                case 1 -> { String s = in.readUTF(), t = jetifyString(s); changed |= !s.equals(t); out.writeUTF(t); }
                // Class, String, MethodType, Module and Package entries each hold one two-byte
                // index.
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // A MethodHandle entry holds a one-byte kind and a two-byte index.
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                // Integer, Float, the ref entries, NameAndType, Dynamic and InvokeDynamic each
                // take four bytes.
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and Double take two slots, so the loop index skips one.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // An unknown tag makes every later offset unreadable, so the class is rejected.
                default -> throw new IOException("bad constant pool tag " + tag);
            }
        }
        // Returning null lets unpackJar keep the original bytes.
        if (!changed) return null;
        // Everything after the pool refers to entries only by index, and no index changes, so the
        // rest is copied verbatim.
        out.write(in.readAllBytes());
        return bos.toByteArray();
    }

    static int unpackJar(InputStream raw, Path classes, boolean jetify) throws IOException {
        int n = 0;
        ZipInputStream zin = new ZipInputStream(raw);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String name = e.getName();
            // && binds tighter than ||, so directories and META-INF entries are skipped, except
            // those under META-INF/services.
            if (e.isDirectory() || name.startsWith("META-INF/") && !name.startsWith("META-INF/services/")) continue;
            byte[] data = zin.readAllBytes();
            if (name.endsWith(".class")) {
                n++;
                // Only class files are rewritten; every other jar entry is written as read.
                if (jetify) { byte[] j = jetifyClass(data); if (j != null) data = j; }
            }
            // A file with the same name from a later jar overwrites the earlier one.
            Path to = classes.resolve(name);
            Files.createDirectories(to.getParent());
            Files.write(to, data);
        }
        return n;
    }

    // ---- XML that aapt 1 rejects ----
    static void loadFrameworkAttrs(String apk) throws Exception {
        // Lists every resource in the framework APK; the output is read in full before waitFor.
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        // Only attr entries are collected, each by its bare name.
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+):").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) frameworkAttrs.add(m.group(1));
        p.waitFor();
    }

    static void collectAliases(Path res) throws IOException {
        for (Path f : xmlFiles(res)) {
            // A declared android:X whose X the framework lacks makes X an alias.
            Matcher m = Pattern.compile("<attr\\s[^>]*name=\"android:(\\w+)\"").matcher(Files.readString(f));
            while (m.find()) if (!frameworkAttrs.contains(m.group(1))) aliased.add(m.group(1));
        }
    }

    static void sanitize(Path res) throws IOException {
        for (Path f : xmlFiles(res)) {
            String s = Files.readString(f), t = s;
            // A folder whose name starts with values, such as values-v21, gets the values rules;
            // every other folder gets the layout rules.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Both the self-closing <id/> form and the empty-body <id></id> form become an
                // <item type="id">.
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen whose text ends in % becomes a typed item: <dimen name="w">50%</dimen>
                // turns into <item name="w" type="dimen">50%</item>.
                t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                // styleable attrs of the framework: no format; missing ones become android_X
                t = replace(t, Pattern.compile("<attr(\\s[^>]*?)name=\"android:(\\w+)\"([^>]*?)/>"), m -> {
                    String x = m.group(2);
                    // Only self-closing <attr/> tags match. If lStar is absent from the framework,
                    // <attr name="android:lStar"/> becomes <attr name="android_lStar"
                    // format="float"/>.
                    if (!frameworkAttrs.contains(x)) return "<attr name=\"android_" + x + "\" format=\"" + formatOf(x) + "\"/>";
                    // For a framework attribute only the format is removed; its other attributes
                    // stay.
                    return ("<attr" + m.group(1) + "name=\"android:" + x + "\"" + m.group(3) + "/>").replaceAll("\\s+format=\"[^\"]*\"", "");
                });
                // A style item is kept when it names a framework attr, renamed to android_X when
                // it names an alias, and removed entirely otherwise.
                t = replace(t, Pattern.compile("(<item\\s+name=\")android:(\\w+)(\"[^>]*>[^<]*</item>)"), m ->
                    frameworkAttrs.contains(m.group(2)) ? m.group() : aliased.contains(m.group(2)) ? m.group(1) + "android_" + m.group(2) + m.group(3) : "");
            } else {
                // Turning each @id reference into @+id makes every reference also declare the id.
                t = t.replace("\"@id/", "\"@+id/");
                // Attributes get the same three-way choice; a removed attribute takes its leading
                // whitespace with it.
                t = replace(t, Pattern.compile("\\sandroid:(\\w+)=\"([^\"]*)\""), m ->
                    frameworkAttrs.contains(m.group(1)) ? m.group() : aliased.contains(m.group(1)) ? " app:android_" + m.group(1) + "=\"" + m.group(2) + "\"" : "");
                // The app namespace is inserted before the first xmlns:android only when a rewrite
                // introduced app:android_ and no app namespace exists; without an xmlns:android
                // nothing is inserted.
                if (!t.equals(s) && t.contains(" app:android_") && !t.contains("xmlns:app="))
                    t = t.replaceFirst("xmlns:android=\"", "xmlns:app=\"http://schemas.android.com/apk/res-auto\" xmlns:android=\"");
            }
            // Applies to every XML file: ?android:attr/X for any X the framework lacks becomes
            // ?attr/android_X, whether or not X was collected as an alias.
            t = replace(t, Pattern.compile("\\?android:attr/(\\w+)"), m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "?attr/android_" + m.group(1));
            // Unchanged files are not rewritten.
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    static String formatOf(String attr) {
        // lStar gets float; every other alias accepts the broad union of formats.
        return attr.equals("lStar") ? "float" : "reference|string|integer|boolean|color|float|dimension|fraction";
    }

    static String replace(String s, Pattern p, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- helpers ----
    static int apiOf(String dir) {
        // The suffix must end the name: drawable-night-v8 gives 8, and drawable gives 0.
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(dir);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile(APP_PACKAGE_ATTR + "=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // An empty result matches no library package, because the package regex needs at least one
        // character.
        return m.find() ? m.group(1) : "";
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Walks the tree recursively; the root must exist, or Files.walk throws.
            return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).collect(Collectors.toList());
        }
    }

    static Stream<Path> list(Path dir) throws IOException {
        // The entries are collected first, so the directory stream is closed before the caller
        // uses them.
        try (Stream<Path> s = Files.list(dir)) { return s.collect(Collectors.toList()).stream(); }
    }

    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }

    static void copyFile(Path from, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /** A digest of every input: AARs, app res and assets, the manifest and this tool. */
    static String stamp(List<Path> aars, Path... more) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> files = new ArrayList<>(aars);
        for (Path p : more) {
            // Files in each input directory are added in sorted order; an input that does not
            // exist is left out.
            if (Files.isDirectory(p)) try (Stream<Path> s = Files.walk(p)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
            else if (Files.exists(p)) files.add(p);
        }
        // File contents are not read; only path, size and modified time go into the digest.
        for (Path f : files) md.update((f + " " + Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(md.digest());
    }
}
