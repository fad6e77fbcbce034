/*
 * Copies the res folder of each named library and rewrites its XML so that an older aapt with an
 * API 29 framework table accepts it. A first pass gathers every macro definition across all
 * libraries into the shared macros map, so a macro from one library can be inlined in another. A
 * second pass copies non-XML files unchanged. It sends XML from values folders through values()
 * and all other XML through other(); both then call frameworkRefs. values() adds the renamed
 * unknown android: attrs to compatAttrs, so compat_attrs.xml can only be written after every
 * library has been processed.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Copies each AAR's res folder and rewrites what Debian's aapt v1 (API 29 framework) rejects:
 * aapt2 short forms (id, macro, percent dimens), forward @id references, framework symbols newer than API 29,
 * and format= on android: attrs inside styleables. Args: framework-symbols.txt aarDir outDir aarFile...
 */
public class ResFilter {
    /**
     * Keys have the form "type/name", for example "attr/layout_width", matching the lookups in
     * values, other and frameworkRefs.
     */
    static Set<String> framework = new HashSet<>();
    /**
     * A sorted set, so each compat attr is declared once and the output order is stable.
     */
    static Set<String> compatAttrs = new TreeSet<>();
    /**
     * Filled only in the first pass; inlineMacros reads it in the second.
     */
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws IOException {
        framework.addAll(Files.readAllLines(Paths.get(args[0])));
        Path aarDir = Paths.get(args[1]), out = Paths.get(args[2]);
        List<String> names = new ArrayList<>();
        // Strips a trailing ".aar" so that each name is a folder under aarDir.
        for (int i = 3; i < args.length; i++) names.add(args[i].replaceAll("\\.aar$", ""));
        // Matches only a body without tags, so the value is the text between the tags.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (String n : names) {
            Path res = aarDir.resolve(n).resolve("res");
            // Libraries without a res folder are skipped in both passes.
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    if (!p.toString().endsWith(".xml")) continue;
                    Matcher m = macro.matcher(Files.readString(p, StandardCharsets.UTF_8));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (String n : names) {
            Path res = aarDir.resolve(n).resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // Relativizing keeps the sub-path, so res/values-v21/values.xml lands at
                    // out/<name>/res/values-v21/values.xml.
                    Path dest = out.resolve(n).resolve("res").resolve(res.relativize(p).toString());
                    Files.createDirectories(dest.getParent());
                    if (!p.toString().endsWith(".xml")) { Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
                    // The parent folder name chooses the rewrite, so values, values-v21 and
                    // values-night all go through values().
                    String dir = p.getParent().getFileName().toString();
                    String text = Files.readString(p, StandardCharsets.UTF_8);
                    Files.writeString(dest, dir.startsWith("values") ? values(text) : other(text), StandardCharsets.UTF_8);
                }
            }
        }
        // The compat file is written after the loop, because compatAttrs is complete only then.
        Path compat = out.resolve("_compat/res/values");
        Files.createDirectories(compat);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String a : compatAttrs) sb.append("  <attr name=\"").append(a).append("\" format=\"float|integer|boolean|string|reference|color|dimension|enum|flags|fraction\"/>\n");
        Files.writeString(compat.resolve("compat_attrs.xml"), sb.append("</resources>\n").toString());
    }

    static String inlineMacros(String t) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
        m.appendTail(sb);
        return sb.toString();
    }

    /** Framework references unknown to API 29: colours turn grey, the rest @null. */
    static String frameworkRefs(String t) {
        // Group 1 is the optional "*" private marker, group 2 the type and group 3 the name. The
        // pair "color/foo" is looked up in the framework set, and a known reference is kept
        // exactly as written.
        Matcher m = Pattern.compile("@(\\*?)android:([a-z]+)/([A-Za-z0-9_.]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String r = m.group(0);
            // "@android:color/unknown" becomes "#FF808080"; "@*android:drawable/unknown" becomes
            // "@null".
            if (!framework.contains(m.group(2) + "/" + m.group(3))) r = m.group(2).equals("color") ? "#FF808080" : "@null";
            m.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String values(String t) {
        // Macro definitions are dropped here, since the first pass already collected them and
        // inlineMacros replaces their uses.
        t = t.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        t = inlineMacros(t);
        // Self-closing id tags and, on the next line, empty-body id tags both become item tags of
        // type id.
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Only a dimen whose text ends in "%" is rewritten; "<dimen name=\"w\">50%</dimen>"
        // becomes an item of type dimen with the same name and text.
        t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        // Style items naming framework attrs newer than API 29 are dropped.
        Matcher si = Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>").matcher(t);
        // The leading whitespace is part of the match, so a removed item leaves no blank line, and
        // a kept item is copied verbatim.
        StringBuilder sb = new StringBuilder();
        while (si.find()) si.appendReplacement(sb, Matcher.quoteReplacement(framework.contains("attr/" + si.group(1)) ? si.group(0) : ""));
        si.appendTail(sb);
        t = sb.toString();
        // Styleables: no format on android: attrs, unknown android: attrs become private android_X, no duplicates.
        Matcher ds = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(t);
        sb = new StringBuilder();
        while (ds.find()) {
            Set<String> seen = new HashSet<>();
            // Matches both self-closing attrs and attrs with enum or flag children; group 1 is the
            // name.
            Matcher a = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL).matcher(ds.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String name = a.group(1), r = a.group(0);
                // The attr becomes a bare reference with no format and no children. An unknown
                // one, such as android:foo, becomes "android_foo", and the compat file then
                // declares it with every format.
                if (name.startsWith("android:")) {
                    String bare = name.substring(8);
                    if (!framework.contains("attr/" + bare)) { compatAttrs.add("android_" + bare); name = "android_" + bare; }
                    r = "<attr name=\"" + name + "\"/>";
                }
                // The seen set is per styleable and is checked after renaming, so a second attr of
                // the same final name is removed.
                if (!seen.add(name)) r = "";
                a.appendReplacement(body, Matcher.quoteReplacement(r));
            }
            a.appendTail(body);
            ds.appendReplacement(sb, Matcher.quoteReplacement(ds.group(1) + body + ds.group(3)));
        }
        ds.appendTail(sb);
        // frameworkRefs runs last, so references inside the rewritten text are checked as well.
        return frameworkRefs(sb.toString());
    }

    static String other(String t) {
        t = inlineMacros(t);
        // Only the quoted form is changed, so the first use of an id in a layout declares it.
        t = t.replace("\"@id/", "\"@+id/");
        // Drops android: attributes that the framework set does not know, together with their
        // leading whitespace. android:id is always kept; for example, android:foo="1" with an
        // unknown foo is removed.
        Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(framework.contains("attr/" + m.group(1)) || m.group(1).equals("id") ? m.group(0) : ""));
        m.appendTail(sb);
        return frameworkRefs(sb.toString());
    }
}
