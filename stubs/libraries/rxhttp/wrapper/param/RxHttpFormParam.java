/*
 * Stand-in for RxHttp's form request (rxhttp.wrapper.param), which no registry here serves:
 * add(key, value) adds a field, asClass(type) sends the POST with OkHttp and parses the JSON reply
 * with Gson, as an Observable on an io thread. An HTTP or parse failure reaches onError.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.talvinex.hcosui.aoyy.config.AppConfig;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttpFormParam {
    private static final OkHttpClient client = new OkHttpClient();
    private final String path;
    private final FormBody.Builder form = new FormBody.Builder();

    RxHttpFormParam(String path) {
        this.path = path;
    }

    public RxHttpFormParam add(String key, Object value) {
        form.add(key, value == null ? "" : String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(AppConfig.baseUrl + path).post(form.build()).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + path);
                T body = new Gson().fromJson(response.body().string(), type);
                if (body == null) throw new IOException("empty reply for " + path);
                return body;
            }
        }).subscribeOn(Schedulers.io());
    }
}
