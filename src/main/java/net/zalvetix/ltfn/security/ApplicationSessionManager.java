/*
 * Keeps live sessions in a static map keyed by session id, shared by all callers. destroySession
 * removes the entry and invalidates the session. removeSessionFromMap removes the entry and hands
 * the session back without invalidating it. getSession only looks a session up.
 */
package net.zalvetix.ltfn.security;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

/**
 * Static registry of live sessions keyed by session id; the map is synchronized on itself, so add
 * and get take the same lock that the destroy and remove calls hold.
 */
public class ApplicationSessionManager {

    private static Map<String, HttpSession> sessions = Collections.synchronizedMap(new HashMap<String, HttpSession>());

    public static void addSession(HttpSession session) {
        if (session == null) {
            return;
        }

        sessions.put(session.getId(), session);
    }

    public static void destroySession(HttpSession session) {
        if (session == null) {
            return;
        }

        synchronized (sessions) {
            // Removing before invalidating, under the lock, means a second concurrent call for the
            // same session gets null and skips invalidate.
            HttpSession s = sessions.remove(session.getId());
            if(s != null) {
                s.invalidate();
            }
        }
    }

    public static void destroySession(String sessionId) {
        // destroySession(HttpSession) takes this lock again, which Java monitors allow; holding it
        // across lookup and removal stops another thread removing the entry in between.
        synchronized (sessions) {
            HttpSession session = sessions.get(sessionId);
            destroySession(session);
        }
    }

    public static HttpSession removeSessionFromMap(HttpSession session) {
        if (session == null) {
            return null;
        }

        return removeSessionFromMap(session.getId());
    }

    public static HttpSession removeSessionFromMap(String id) {
        HttpSession session;
        synchronized (sessions) {
            // Returns null if the id was absent.
            session = getSession(id);
            sessions.remove(id);
        }
        return session;
    }

    public static HttpSession getSession(String id) {
        return sessions.get(id);
    }
}
