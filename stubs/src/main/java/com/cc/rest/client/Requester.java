package com.cc.rest.client;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

import com.cc.rest.client.enumerators.IPARAM;
import com.cc.rest.client.enumerators.IREST_PATH;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * Stand-in for the outside REST client library's request builder (the library itself can't be
 * had). A request starts from a configuration stored by {@link ClientConfigurator}, adds path
 * segments and query parameters in call order, and is sent through that configuration's JAX-RS
 * (Jersey) client; bodies and answers are JSON through Jackson.
 */
public class Requester {

    public enum MEDIA_TYPE {
        JSON("application/json"), TEXT_PLAIN("text/plain");

        final String value;

        MEDIA_TYPE(String value) {
            this.value = value;
        }
    }

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
            .configure(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS, true)
            .setNodeFactory(JsonNodeFactory.withExactBigDecimals(true))
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    public static PathParamStep request(String configurationName) {
        ClientConfigurator configuration = ClientConfigurator.CONFIGURATIONS.get(configurationName);
        if (configuration == null) {
            throw new IllegalStateException("Client configuration '" + configurationName + "' is not completed");
        }
        return new PathParamStep(configuration.client.target(configuration.endpoint));
    }

    /**
     * Builds the URL and sends it; every step returns the same request.
     */
    public static class PathParamStep {

        private WebTarget target;

        PathParamStep(WebTarget target) {
            this.target = target;
        }

        public PathParamStep path(IREST_PATH path) {
            target = target.path(path.getPath());
            return this;
        }

        public PathParamStep pathParam(Object value) {
            target = target.path(String.valueOf(value));
            return this;
        }

        /**
         * No parameter for null; a collection repeats the parameter for each value; a date is sent
         * as epoch milliseconds. Each value is encoded whole, so the service receives exactly its
         * text (JAX-RS would read "{...}" as a template and keep "%xx" as already encoded).
         */
        public PathParamStep queryParam(IPARAM param, Object value) throws UnsupportedEncodingException {
            if (value instanceof Collection) {
                for (Object v : (Collection<?>) value) {
                    queryParam(param, v);
                }
            } else if (value != null) {
                String text = value instanceof Date ? String.valueOf(((Date) value).getTime()) : String.valueOf(value);
                target = target.queryParam(param.getStringValue(), URLEncoder.encode(text, "UTF-8").replace("+", "%20"));
            }
            return this;
        }

        public ResponseStep get(MEDIA_TYPE accept) {
            return send(target.request(accept.value), "GET", null);
        }

        public ResponseStep delete() {
            return send(target.request(), "DELETE", null);
        }

        public ResponseStep post(Object body, MEDIA_TYPE contentType, MEDIA_TYPE accept) throws IOException {
            return send(target.request(accept.value), "POST", Entity.entity(MAPPER.writeValueAsString(body), contentType.value));
        }

        public ResponseStep put(Object body, MEDIA_TYPE contentType, MEDIA_TYPE accept) throws IOException {
            return send(target.request(accept.value), "PUT", Entity.entity(MAPPER.writeValueAsString(body), contentType.value));
        }

        private ResponseStep send(Invocation.Builder builder, String method, Entity<String> entity) {
            Response response = entity == null ? builder.method(method) : builder.method(method, entity);
            try {
                String body = response.hasEntity() ? response.readEntity(String.class) : "";
                int status = response.getStatus();
                if (status >= 400 && status != 404) {
                    throw new WebApplicationException(method + " " + target.getUri() + " answered " + status + ": " + body, status);
                }
                String type = response.getMediaType() != null ? response.getMediaType().toString() : "";
                return new ResponseStep(status, body, type.startsWith(MEDIA_TYPE.TEXT_PLAIN.value));
            } finally {
                response.close();
            }
        }
    }

    /**
     * The answer of a sent request, read as the caller asks.
     */
    public static class ResponseStep {

        private final int status;
        private final String body;
        private final boolean text;

        ResponseStep(int status, String body, boolean text) {
            this.status = status;
            this.body = body;
            this.text = text;
        }

        /**
         * Null for 404 or an empty answer; a JSON array read as a non-array class gives its first
         * element, or null when empty.
         */
        public <C> C getResponseAsObject(Class<C> type) throws IOException {
            if (status == 404 || body.isEmpty()) {
                return null;
            }
            if (text) {
                return MAPPER.convertValue(body, type);
            }
            JsonNode node = MAPPER.readTree(body);
            if (node.isArray() && !type.isArray()) {
                if (node.size() == 0) {
                    return null;
                }
                node = node.get(0);
            }
            return MAPPER.treeToValue(node, type);
        }

        /**
         * Never null: 404 or an empty answer gives an empty list.
         */
        public <C> List<C> getResponseAsList(Class<C> type) throws IOException {
            if (status == 404 || body.isEmpty()) {
                return Collections.emptyList();
            }
            return MAPPER.readValue(body, MAPPER.getTypeFactory().constructCollectionType(List.class, type));
        }
    }
}
