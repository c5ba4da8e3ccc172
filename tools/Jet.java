// Build tool: jetifies every pre-AndroidX AAR of <in dir> into <out dir> (android.support -> androidx).
import com.android.tools.build.jetifier.core.config.*;
import com.android.tools.build.jetifier.processor.*;
import java.io.File;
import java.util.*;

public class Jet {
    public static void main(String[] a) {
        Config c = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor p = Processor.Companion.createProcessor3(c, false, false, true, false, false, null);
        Set<FileMapping> s = new HashSet<>();
        File[] in = new File(a[0]).listFiles((d, n) -> n.endsWith(".aar"));
        for (File f : in == null ? new File[0] : in) s.add(new FileMapping(f, new File(a[1], f.getName())));
        p.transform2(s, true, false);
    }
}
