/*
 * Command-line step that runs the Jetifier over each archive path it is given. One processor is
 * built from the library's default config and reused for every argument. Each archive is written
 * to a sibling ".jetified" copy, and that copy is then renamed over the original.
 */
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import java.io.File;
import java.util.Collections;

/** Rewrites pre-AndroidX AARs (Caldroid, SwipyRefreshLayout) to AndroidX names in place. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null);
        for (String arg : args) {
            File aar = new File(arg);
            // The output goes beside the input under a different name, so the transform never
            // reads and writes the same file.
            File out = new File(aar.getPath() + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
            // A failed rename throws and ends the loop. Later arguments are left untouched, and
            // the ".jetified" copy stays on disk.
            if (!out.renameTo(aar)) throw new IllegalStateException("cannot replace " + aar);
        }
    }
}
