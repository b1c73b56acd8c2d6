/*
 * Stands in for a real SOAP connection in tests: query records each outgoing request and answers
 * it from a handler instead of a server. A handler registered as default for a method name answers
 * every call with that name; otherwise the next handler from a first-in first-out queue is taken
 * and removed. Requests are kept in arrival order, wrapped so tests can inspect them by path, and
 * are drained with getNextTrackedRequest. The usual handler parses a SOAP response file found as a
 * resource of the config object's runtime class.
 */
package de.bradetor.mobil.commons.sync.test;

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.SoapFault;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapObject;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapSerializationEnvelope;
import de.velvorio.external_jarjar_lib.ksoap.kxml2.io.KXmlParser;
import de.velvorio.external_jarjar_lib.ksoap.xmlpull.v1.XmlPullParserException;
import de.bradetor.mobil.commons.sync.SOAPConnectorBase;
import de.bradetor.mobil.commons.sync.SingleSyncTask;
import de.bradetor.mobil.commons.sync.SoapServerConfig;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class TestConnector extends SOAPConnectorBase {
    /**
     * Resources are resolved through this class, so a relative file name is looked up in the
     * config class's package.
     */
    private Class runtimeClass;
    private Queue<RequestHandler> responseHandler;
    /**
     * Keyed by method name and never consumed, unlike the queued handlers above.
     */
    private Map<String, RequestHandler> defaultResponseHandler;
    private Queue<SoapObjectDelegate> requests;
    private Parser parser;

    public TestConnector(final SoapServerConfig config) {
        super("", config);
        runtimeClass = config.getClass();
        responseHandler = new LinkedList<>();
        defaultResponseHandler = new HashMap<>();
        requests = new LinkedList<>();
        parser = new Parser();
    }

    public void addSimpleResponse(final String fileName) {
        addComplexResponse(new FileRequestHandler(fileName));
    }

    public void addComplexResponse(final RequestHandler handler) {
        responseHandler.add(handler);
    }

    /**
     * The action name comes from calling the task's public getAction method reflectively.
     */
    public void setDefaultResponse(final SingleSyncTask forSyncTask, final String fileName) throws Exception {
        setDefaultResponse(getActionFromTask(forSyncTask), fileName);
    }

    public void setDefaultResponse(final SingleSyncTask forSyncTask, final RequestHandler handler) throws Exception {
        setDefaultResponse(getActionFromTask(forSyncTask), handler);
    }

    public void setDefaultResponse(final String forAction, final String fileName) {
        setDefaultResponse(forAction, new FileRequestHandler(fileName));
    }

    public void setDefaultResponse(final String forAction, final RequestHandler handler) {
        defaultResponseHandler.put(forAction, handler);
    }

    public int getTrackedRequestCount() {
        return requests.size();
    }

    /**
     * Removes and returns the oldest recorded request, or null once all have been taken.
     */
    public SoapObjectDelegate getNextTrackedRequest() {
        return requests.poll();
    }

    public void reset() {
        resetRequests();
        resetResponses();
    }

    public void resetRequests() {
        requests.clear();
    }

    public void resetResponses() {
        responseHandler.clear();
        defaultResponseHandler.clear();
    }

    @Override
    public SoapObject query(final SoapObject request, final String methodName) {
        final SoapObjectDelegate delegate = new SoapObjectDelegate(request);
        // Recorded before a handler is chosen, so a query that later fails is still counted.
        logRequest(delegate);

        final RequestHandler nextHandler = getNextRequestHandler(methodName);
        try {
            // With no handler, poll returns null and the resulting NullPointerException is wrapped
            // like any other failure, so every error leaves query as an unchecked
            // RuntimeException.
            return nextHandler.response(delegate, parser);
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void logRequest(final SoapObjectDelegate delegate) {
        requests.add(delegate);
    }

    private RequestHandler getNextRequestHandler(final String methodName) {
        // A default wins over any queued handler, and the queue is left untouched for later calls
        // with other names.
        if (defaultResponseHandler.containsKey(methodName))
            return defaultResponseHandler.get(methodName);

        return responseHandler.poll();
    }

    private String getActionFromTask(SingleSyncTask task) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        final Method getAction = task.getClass().getMethod("getAction");
        // Lets invoke go ahead even when the method's declaring class is not accessible from this
        // package.
        getAction.setAccessible(true);
        return (String) getAction.invoke(task);
    }

    public interface RequestHandler {
        SoapObjectDelegate response(final SoapObjectDelegate request, final Parser parser) throws Exception;
    }

    public class Parser {
        /**
         * Private, so only the enclosing TestConnector creates parsers; as an inner class it reads
         * that connector's runtimeClass.
         */
        private Parser() {
        }

        public SoapObjectDelegate parseFile(final String fileName) {
            if (fileName == null) return null;

            try (final InputStream in = runtimeClass.getResourceAsStream(fileName)) {
                // Parses the stream as a SOAP 1.1 envelope with namespace processing enabled and
                // wraps its body for path access.
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapSerializationEnvelope.VER11);

                KXmlParser xmlParser = new KXmlParser();
                xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
                xmlParser.setInput(in, null);

                envelope.parse(xmlParser);
                return new SoapObjectDelegate((SoapObject) envelope.bodyIn);
            } catch (SoapFault | XmlPullParserException | IOException response) {
                // Parse and read failures are printed and turned into a null result instead of
                // being thrown.
                response.printStackTrace();
            }

            return null;
        }
    }

    public class FileRequestHandler implements RequestHandler {
        private final String fileName;

        public FileRequestHandler(final String fileName) {
            this.fileName = fileName;
        }

        @Override
        public SoapObjectDelegate response(final SoapObjectDelegate request, final Parser parser) {
            // Ignores the request and returns the same file's content on every call, freshly
            // parsed each time.
            return parser.parseFile(fileName);
        }
    }
}
