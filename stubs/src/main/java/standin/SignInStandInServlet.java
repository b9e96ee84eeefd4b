package standin;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.zalvetix.ltfn.SessionBean;
import net.zalvetix.ltfn.Visit;
import net.zalvetix.ltfn.commons.old.models.user.LoginResult;
import net.zalvetix.ltfn.commons.helper.user.UserHelper;

import token.ITokenData;

/**
 * Stand-in for the LTFN sign-in with its hardware token (a sign-in service, not rebuilt here),
 * registered only for the development run. {@code GET /signin?user=&password=&db=&token=} checks
 * the user with UserHelper.userVer; on success the session's SessionBean gets a Visit of that user
 * with db as default connection and token data holding the bytes of token, and the answer is the
 * session id (the tokenid of /rest/token/*). Wrong credentials: 401 and nothing stored.
 */
public class SignInStandInServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        LoginResult login;
        try {
            login = UserHelper.userVer(request.getParameter("user"), request.getParameter("password"));
        } catch (Exception e) {
            throw new IOException(e);
        }
        if (login == null || login.getCurUser() == null) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        HttpSession session = request.getSession(true);
        SessionBean sessionBean = (SessionBean) session.getAttribute(SessionBean.NAME);
        if (sessionBean == null) {
            sessionBean = new SessionBean();
            session.setAttribute(SessionBean.NAME, sessionBean);
        }
        Visit visit = new Visit();
        visit.setCurUser(login.getCurUser());
        visit.setDefDbConn(request.getParameter("db"));
        sessionBean.setVisit(visit);
        String token = request.getParameter("token");
        sessionBean.setTokenData(new TokenData(token != null ? token.getBytes(StandardCharsets.UTF_8) : null));
        response.setContentType("text/plain");
        response.getWriter().print(session.getId());
    }

    /**
     * Token data stand-in: the bytes read from the token.
     */
    static class TokenData implements ITokenData<byte[]>, Serializable {

        private static final long serialVersionUID = 1L;
        private final byte[] data;

        TokenData(byte[] data) {
            this.data = data;
        }

        @Override
        public byte[] getData() {
            return data;
        }
    }
}
