/*
 * Starts MQSessionServer once per class, plus a separate client ORB, then drives MQSession three
 * ways: on the server's home wrapper directly, over IIOP through static stubs and ties, and
 * colocated through the server's ORB. The tests check that messages come back by their JMS message
 * id, that a bytes message is decoded with the character set sent with it, and that a JMSException
 * reaches the caller while the broker is down. All tests share one broker and queue.
 * assertJMSExceptionWithBrokerStopped restarts the broker, so later tests still have one.
 */
package com.rc.wsc.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.naming.InitialContext;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

import com.rc.wsc.server.MQSessionServer;

public class MQSessionTest
{
  /**
   * The corbaname URL asks the naming service on the ORB port for the name that MQSessionServer
   * binds.
   */
  static final String HOME_URL = "corbaname:iiop:127.0.0.1:" + MQSessionServer.ORB_PORT + "#MQSessionHome";

  static ORB clientOrb;

  @BeforeClass
  public static void startServer() throws Exception
  {
    MQSessionServer.start();
    // A separate ORB, so calls made through it go over IIOP rather than taking the colocated path.
    clientOrb = ORB.init(new String[0], new Properties());
  }

  static MQSessionHome lookUp(ORB orb)
  {
    // string_to_object returns a plain CORBA object, and narrow turns it into the MQSessionHome
    // stub.
    return (MQSessionHome) PortableRemoteObject.narrow(orb.string_to_object(HOME_URL), MQSessionHome.class);
  }

  /**
   * Sends a raw BytesMessage without going through the bean, so that getMessage has to decode
   * bytes tagged with a code page. Returns the message id.
   */
  static String putBytes(byte[] body, String characterSet) throws Exception
  {
    InitialContext ic = new InitialContext();
    QueueConnection con = ((QueueConnectionFactory) ic.lookup("java:comp/env/jms/SamplesQCF")).createQueueConnection();
    try {
      QueueSession session = con.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
      BytesMessage message = session.createBytesMessage();
      message.writeBytes(body);
      message.setStringProperty("JMS_IBM_Character_Set", characterSet);
      session.createSender((Queue) ic.lookup("java:comp/env/jms/SamplesQ1")).send(message);
      return message.getJMSMessageID();
    } finally {
      // The finally block closes the connection even if send fails.
      con.close();
    }
  }

  static void assertJMSExceptionWithBrokerStopped(MQSession session) throws Exception
  {
    // Waiting until the broker has stopped ensures putMessage really finds no broker.
    MQSessionServer.broker.stop();
    MQSessionServer.broker.waitUntilStopped();
    try {
      session.putMessage("lost");
      fail("putMessage with the broker stopped");
    } catch (JMSException expected) {
    } finally {
      // The finally block starts a fresh broker even if the assertion fails, so the following
      // tests have one.
      MQSessionServer.startBroker();
    }
  }

  @Test
  public void putAndGetTextMessagesThroughTheHomeWrapper() throws Exception
  {
    MQSession session = MQSessionServer.home.create();
    String first = session.putMessage("first");
    String second = session.putMessage("second");
    // Trace: "first" and "second" are queued. Asking by id takes "second", a null id takes the
    // remaining "first", and then the first id finds nothing, so the result is null.
    assertEquals("second", session.getMessage(second));
    assertEquals("first", session.getMessage(null));
    assertNull(session.getMessage(first));
  }

  @Test
  public void bytesMessageIsDecodedWithItsCodePage() throws Exception
  {
    MQSession session = MQSessionServer.home.create();
    // The body is encoded in Cp037 and tagged "037", and the bean is expected to decode it back to
    // the same text.
    assertEquals("Hello EBCDIC", session.getMessage(putBytes("Hello EBCDIC".getBytes("Cp037"), "037")));
    String unknown = putBytes("x".getBytes("UTF-8"), "1208");
    // The client count is taken before the failing call, so the assertion below can show the call
    // closed its connection.
    int connections = MQSessionServer.broker.getBroker().getClients().length;
    try {
      session.getMessage(unknown);
      fail("a code page that Java lacks");
    } catch (UnsupportedEncodingException expected) {
    }
    assertEquals("the failed call closes its connection", connections, MQSessionServer.broker.getBroker().getClients().length);
  }

  @Test
  public void putMessageThrowsJMSExceptionWithTheBrokerStopped() throws Exception
  {
    assertJMSExceptionWithBrokerStopped(MQSessionServer.home.create());
  }

  @Test
  public void remoteClientPutsAndGetsOverIIOP() throws Exception
  {
    MQSessionHome home = lookUp(clientOrb);
    // Checks that the ORB produced the static stub classes rather than dynamic ones.
    assertTrue(home instanceof _MQSessionHome_Stub);
    MQSession session = home.create();
    assertTrue(session instanceof _MQSession_Stub);
    // The client ORB is not the server's ORB, so this reference is remote.
    assertFalse(Util.isLocal((_MQSession_Stub) session));
    assertEquals("over IIOP", session.getMessage(session.putMessage("over IIOP")));
    // Over IIOP, the JMSException travels as the tie's exception reply and the stub rethrows it.
    assertJMSExceptionWithBrokerStopped(session);
  }

  @Test
  public void callerOnTheServerOrbTakesTheColocatedBranch() throws Exception
  {
    MQSessionHome home = lookUp(MQSessionServer.orb);
    // The same ORB as the server, so the stub is local and takes the colocated branch.
    assertTrue(Util.isLocal((_MQSessionHome_Stub) home));
    MQSession session = home.create();
    assertTrue(Util.isLocal((_MQSession_Stub) session));
    assertEquals("colocated", session.getMessage(session.putMessage("colocated")));
  }

  @Test
  public void ejbHomeAndEjbObjectCallsAnswerOverIIOP() throws Exception
  {
    MQSessionHome home = lookUp(clientOrb);
    EJBMetaData metaData = home.getEJBMetaData();
    assertEquals(MQSessionHome.class, metaData.getHomeInterfaceClass());
    assertEquals(MQSession.class, metaData.getRemoteInterfaceClass());
    assertTrue(metaData.isSession() && metaData.isStatelessSession());
    MQSessionHome fromMetaData = (MQSessionHome) PortableRemoteObject.narrow(metaData.getEJBHome(), MQSessionHome.class);
    MQSessionHome fromHandle = (MQSessionHome) PortableRemoteObject.narrow(home.getHomeHandle().getEJBHome(), MQSessionHome.class);
    MQSession session = fromHandle.create();
    MQSession fromSessionHandle = (MQSession) PortableRemoteObject.narrow(session.getHandle().getEJBObject(), MQSession.class);
    assertEquals("handle", fromSessionHandle.getMessage(fromSessionHandle.putMessage("handle")));
    MQSessionHome sessionHome = (MQSessionHome) PortableRemoteObject.narrow(session.getEJBHome(), MQSessionHome.class);
    assertTrue(session.isIdentical(session));
    // For a stateless home, any two sessions of the same home count as identical, including one
    // created through another reference to the home.
    assertTrue(session.isIdentical(sessionHome.create()));
    assertTrue(session.isIdentical(fromMetaData.create()));
    try {
      // A session has no primary key, so the call must fail with a RemoteException.
      session.getPrimaryKey();
      fail("session objects have no primary key");
    } catch (RemoteException expected) {
    }
    try {
      // The RemoveException travels back under the tie's "RemoveEx" id and is rethrown as
      // RemoveException.
      home.remove("key");
      fail("session objects have no primary key");
    } catch (RemoveException expected) {
    }
    // Both removes are expected to complete without an exception.
    home.remove(session.getHandle());
    session.remove();
  }
}
