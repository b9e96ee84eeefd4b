/*
 * Checks that ModalDialogExtension writes its messages into the modal dialog held by the session
 * bean that FacesMock installs for each test. Messages of one kind are joined with <br/>. A
 * question added after an error is dropped, and information is dropped once an error and a
 * question are present. Answering with OK, yes or no returns that answer's outcome constant.
 */
package net.zalvetix.ltfn.modaldialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.zalvetix.ltfn.FacesMock;
import net.zalvetix.ltfn.SessionBean;

public class ModalDialogExtensionTest {

    private final SessionBean sessionBean = new SessionBean();
    private ModalDialogExtension extension;

    @Before
    public void setUp() {
        // FacesMock is installed first so that the extension, created next, works on this session
        // bean. tearDown uninstalls it so it doesn't leak into other tests.
        FacesMock.install(sessionBean);
        extension = new ModalDialogExtension();
    }

    @After
    public void tearDown() {
        FacesMock.uninstall();
    }

    @Test
    public void messagesGoToTheSessionDialogJoinedByLineBreaks() {
        assertSame(sessionBean.getModalDialog(), extension.getModalDialog());
        extension.addErrMsg("Грешка 1");
        extension.addErrMsg("Грешка 2");
        extension.addInfoMsg("Инфо");
        assertEquals("Грешка 1<br/>Грешка 2", sessionBean.getModalDialog().getErrMsg());
        assertEquals("Инфо", sessionBean.getModalDialog().getInfoMsg());
    }

    @Test
    public void anErrorBlocksQuestionsAndAnErrorWithAQuestionBlocksInformation() {
        extension.addYesNoMsg("Да продължа ли?");
        extension.addYesNoMsg("Сигурни ли сте?");
        extension.addErrMsg("Грешка");
        extension.addYesNoMsg("Още един въпрос?");
        extension.addInfoMsg("Инфо");
        ModalDialog dialog = extension.getModalDialog();
        // Only the two questions added before the error remain. The one added after it is dropped.
        assertEquals("Да продължа ли?<br/>Сигурни ли сте?", dialog.getYesNoMsg());
        assertNull(dialog.getInfoMsg());
    }

    @Test
    public void answeringClearsTheDialog() {
        extension.addErrMsg("Грешка");
        assertEquals(ModalDialogExtension.MODAL_OK, extension.modalOk());
        assertNull(extension.getModalDialog().getErrMsg());
        // After answering, the extension's dialog has no error and is no longer the same object as
        // the session bean's dialog.
        assertNotSame(sessionBean.getModalDialog(), extension.getModalDialog());
        assertEquals(ModalDialogExtension.MODAL_YES, extension.modalYes());
        assertEquals(ModalDialogExtension.MODAL_NO, extension.modalNo());
    }
}
