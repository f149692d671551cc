// Stand-in for the obfuscated HTTP helper's file callback, written from the app's calls: writes the
// reply body to destDir/destFileName, reporting progress on the main thread.
package b.d.a.a.b;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class d extends b<File> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String destDir;
    private final String destFileName;

    public d(String destDir, String destFileName) {
        this.destDir = destDir;
        this.destFileName = destFileName;
    }

    /** progress 0..1 of total bytes (total is -1 when the reply gives no length). */
    public abstract void a(float progress, long total, int id);

    @Override
    public File a(Response response, final int id) throws IOException {
        final long total = response.body().contentLength();
        File dir = new File(destDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, destFileName);
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            long sum = 0;
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                final float progress = total > 0 ? sum * 1.0f / total : 0f;
                main.post(() -> a(progress, total, id));
            }
        }
        return file;
    }
}
