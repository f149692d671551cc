// Stand-in for the obfuscated HTTP helper's multipart form POST builder, written from the app's
// calls: form params plus named file parts.
package b.d.a.a.a;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class d extends a_2 {
    private final List<Object[]> files = new ArrayList<>();
    private Map<String, String> params;

    /** Adds a file part. */
    public d a(String name, String fileName, File file) {
        files.add(new Object[]{name, fileName, file});
        return this;
    }

    /** Sets the form fields. */
    public d b(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    protected Request.Builder method(Request.Builder builder) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() != null) body.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        for (Object[] part : files) {
            String type = URLConnection.guessContentTypeFromName((String) part[1]);
            body.addFormDataPart((String) part[0], (String) part[1],
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), (File) part[2]));
        }
        return builder.post(body.build());
    }
}
