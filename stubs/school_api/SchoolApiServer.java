/*
 * Stand-in for the school API server, which can't be had here. It serves the two calls that the
 * app makes, /api/school/lst and /api/school/DTL?SchCode=, computing each answer from
 * stubs/schools.json, over HTTPS on port 443 of the address that stubs/hosts gives the API's host
 * (the JVM reads that file through -Djdk.net.hosts.file). Its certificate is made at start, and
 * the JVM is told to trust it through javax.net.ssl.trustStore before the app builds its clients.
 */
package school_api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.net.InetAddress;
import java.security.KeyStore;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class SchoolApiServer {

    private static final String HOST = "pro.schoolportal.example";
    private static MockWebServer server;

    /**
     * Starts the server once; later calls find it running.
     */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        final JsonArray schools = new JsonParser().parse(new FileReader("stubs/schools.json")).getAsJsonArray();
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(HOST).build();

        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry(HOST, certificate.certificate());
        File trustStoreFile = new File("target/school-api-truststore.p12");
        try (FileOutputStream out = new FileOutputStream(trustStoreFile)) {
            trustStore.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustStoreFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.equals("/api/school/lst")) {
                    JsonArray list = new JsonArray();
                    for (JsonElement school : schools) {
                        list.add(withoutSliders(school));
                    }
                    JsonObject answer = answer(0, "Success", list.size() + " schools");
                    answer.add("Schools", list);
                    return new MockResponse().setBody(answer.toString());
                }
                if (path.equals("/api/school/DTL")) {
                    String code = request.getRequestUrl().queryParameter("SchCode");
                    for (JsonElement school : schools) {
                        if (school.getAsJsonObject().get("Id").getAsString().equals(code)) {
                            JsonObject answer = answer(0, "Success", "School verified");
                            answer.add("School", withoutSliders(school));
                            answer.add("Sliders", school.getAsJsonObject().get("Sliders"));
                            return new MockResponse().setBody(answer.toString());
                        }
                    }
                    return new MockResponse().setBody(answer(1, "Failed", "No school has the code " + code).toString());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName(HOST), 443);
    }

    private static JsonObject withoutSliders(JsonElement school) {
        JsonObject copy = school.getAsJsonObject().deepCopy();
        copy.remove("Sliders");
        return copy;
    }

    private static JsonObject answer(int errorCode, String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ErrorCode", errorCode);
        answer.addProperty("Status", status);
        answer.addProperty("Message", message);
        return answer;
    }
}
