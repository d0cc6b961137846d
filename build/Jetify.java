import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/**
 * Runs Jetifier on one library: java -cp JETIFIER_CLASSPATH Jetify.java IN OUT.
 * Some served AARs (ARouter, SmartRefreshLayout) were built against the support library; Android's
 * Gradle plugin rewrites them to AndroidX on the fly, this build does it with the same processor.
 */
public final class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
