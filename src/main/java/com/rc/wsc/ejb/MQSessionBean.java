package com.rc.wsc.ejb;

import java.util.ArrayList;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageEOFException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.naming.InitialContext;

/**
 * Bean implementation class for Enterprise Bean: MQSession
 */
public class MQSessionBean implements javax.ejb.SessionBean {
	private javax.ejb.SessionContext mySessionCtx;
    /**
     * The value of this property is appended to "Cp" to name the charset used to decode
     * BytesMessage bodies.
     */
    private static final String ENCODING_PROPERTY = "JMS_IBM_Character_Set";
	/**
	 * getSessionContext
	 */
	public javax.ejb.SessionContext getSessionContext() {
		return mySessionCtx;
	}
	/**
	 * setSessionContext
	 */
	public void setSessionContext(javax.ejb.SessionContext ctx) {
		mySessionCtx = ctx;
	}
	/**
	 * ejbActivate
	 */
	public void ejbActivate() { }
	/**
	 * ejbCreate
	 */
	public void ejbCreate() throws javax.ejb.CreateException { }
	/**
	 * ejbPassivate
	 */
	public void ejbPassivate() { }
	/**
	 * ejbRemove
	 */
	public void ejbRemove() {
	}
    //
    // initial context for JNDI lookups
    //
    private InitialContext ic = null;
    //
    // JNDI name for the Queue Connection Factory
    //
    private String qcfRefName = "java:comp/env/jms/SamplesQCF";
    //
    // JNDI name for the Queue
    //
    private String qRefName = "java:comp/env/jms/SamplesQ1";
    /**
     * Creates the InitialContext on the first call and reuses it afterwards. Both business methods
     * depend on ic being set here before their own queue lookups.
     */
    private QueueConnectionFactory getQCF(String s)
      throws javax.jms.JMSException, Exception {
        //
        // If we don't have an initial context, create one
        //
        if (ic == null) {
            ic = new InitialContext();
        }
        //
        // Lookup the queue connection factory.
        //
        QueueConnectionFactory qcf = (QueueConnectionFactory)ic.lookup(s);
        System.out.println("Obtained the Queue Connection Factory");
        //
        // Return the queue connection factory
       //
        return qcf;
    }
  /**
     * Business method 
     */
  public String putMessage(String messageBody)
      throws javax.jms.JMSException, Exception {
        String result = null;

        QueueSession session = null;
        QueueSender sender = null;
        QueueConnectionFactory qcf = null;
        QueueConnection jmsCon = null;

        try {
            //
            // Obtain the queue connection factory,
            // the queue connection and queue session.
            //
            qcf = getQCF(qcfRefName);
            jmsCon = qcf.createQueueConnection();
            jmsCon.start();
            System.out.println("Obtained the Queue Connection and started it");
            //
            // With auto-acknowledge
          //
          session = jmsCon.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
            // ic is non-null here only because getQCF ran first. Moving this lookup ahead of
            // getQCF would dereference null.
            Queue ioQueue = (Queue)ic.lookup(qRefName);
            System.out.println("Obtained the Queue ");
            //
            // Create a Message sender and a text message object
            //
            System.err.println("creating queue sender");
            sender = session.createSender(ioQueue);
            TextMessage message = session.createTextMessage(messageBody);
            //
            // Then send it.
            //
            System.out.println("sending message");
            sender.send(message);
            // The provider assigns the message ID during send, so it can only be read after send.
            // This is the value getMessage accepts as its filter.
            result = message.getJMSMessageID();
            //
            // Tidy up properly
            //
            jmsCon.close();
            // Clearing the reference stops the finally block from closing the connection a second
            // time.
            jmsCon = null;
            System.out.println("done");
        }
        catch (javax.jms.JMSException je) {
            //
            // Deal with any JMS problems.
          //
          System.out.println("failed with " + je);
          // The linked exception can carry the provider's own cause, so it is logged too before
          // rethrowing.
          Exception le = je.getLinkedException();
          if (le != null)
            System.out.println("linked exception " + le);
          throw je;
        }
        catch (Exception e)
          //
           // And all other issues here
           //
        {
            System.out.println("failed with " + e);
            throw e;
        }
        finally {
            if (jmsCon != null) {
                // Close failures are ignored so they do not replace an exception that is already
                // propagating.
                try {
                    jmsCon.close();
                }
                catch (javax.jms.JMSException je) {
                    // Ignore this
                }
            }
        }

        return result;
    }
    /**
      * Business method 
     */
    public String getMessage(String messageID)
      throws javax.jms.JMSException, Exception {

        QueueSession session = null;
        QueueSender sender = null;
        QueueConnectionFactory qcf = null;
        QueueConnection jmsCon = null;

        String body = null;

        System.out.println("request to get message '" + messageID + "'");

        try {
            //
           // Obtain the queue connection factory,
           // the queue connection and queue session.
            //
           qcf = getQCF(qcfRefName);
            jmsCon = qcf.createQueueConnection();
            // A stopped connection delivers no messages, so receive would only wait out its
            // timeout.
            jmsCon.start();
            //
           // With auto-acknowledge
          //
            session = jmsCon.createQueueSession(false,
                                               QueueSession.AUTO_ACKNOWLEDGE);
            Queue ioQueue = (Queue)ic.lookup(qRefName);
             //
             // Create a receiver, filtered by message ID when one is given
             // (quotes in the ID are doubled as the selector syntax requires)
             //
            String selector = "JMSMessageID = '"
                + (messageID == null ? null : messageID.replace("'", "''")) + "'";
            QueueReceiver queueReceiver = null;
            // With a null ID the selector is unused and the first available message on the queue
            // is taken.
            if (messageID == null)
                queueReceiver = session.createReceiver(ioQueue);
            else
              queueReceiver = session.createReceiver(ioQueue, selector);
            //
             // Then get/read it.
             //
            System.out.println("getting message");
            // Waits at most 5000 ms and returns null on timeout. Under AUTO_ACKNOWLEDGE a received
            // message is consumed from the queue.
            Message inMessage = queueReceiver.receive(5000);

            if (inMessage == null) {
                System.out.println("no message found");
                if (messageID != null)
                    System.out.println("Did you specify a valid JMS Message Id?");
            }
            else {
                System.out.println("JMS Message Id : " + inMessage.getJMSMessageID());
                if (inMessage instanceof TextMessage) {

                    body = ((TextMessage)inMessage).getText();
                    System.out.println("body is >" + body + "<");


                } else if (inMessage instanceof BytesMessage) {
                    System.out.print("Retrieved a BytesMessage...");
                    ArrayList al = new ArrayList();
                    /*
                     * We do not know how big the message is .. so stuff the bytes into an ArrayList
                     */
                    try {
                        BytesMessage bMsg = (BytesMessage)inMessage;
                        // The loop ends only when readByte throws MessageEOFException at the end
                        // of the body. The result is built in that catch. Any other JMSException
                        // goes to the outer handler.
                        while (true) {
                            byte oneByte = bMsg.readByte();
                            al.add(new Byte(oneByte));
                        }
                    }
                    catch (MessageEOFException moe) {
                        int numberOfBytes = al.size();
                        // Copies the boxed bytes into an array of exact size. An empty body gives
                        // a zero-length array and an empty string.
                        byte[] arrayOfBytes = new byte[numberOfBytes];
                        for (int i = 0; i < numberOfBytes; i++)
                            arrayOfBytes[i] = ((Byte)al.get(i)).byteValue();
                        String encodingValue =
                            inMessage.getStringProperty(ENCODING_PROPERTY);
                        System.out.println(" of length : " + numberOfBytes +
                                           " and encoding " + encodingValue);
                        // decode using the code page named by the message's character set property
                        String codePage = "Cp" + encodingValue;
                        // For example, a property value of 819 gives the charset name "Cp819". An
                        // unknown name throws UnsupportedEncodingException, which the outer catch
                        // logs and rethrows.
                        body = new String(arrayOfBytes, codePage);
                        System.out.println("body is >" + body + "<");
                    }
                } else {
                    System.out.println("message not a TextMessage or BytesMessage");
                    System.out.println(inMessage);
                }
            }

            System.out.println("closing receiver");
            queueReceiver.close();

            System.out.println("closing connection");


            //
            // Tidy up properly
            //
            jmsCon.close();
            // Clearing the reference skips the second close in finally.
            jmsCon = null;

        }
        catch (javax.jms.JMSException je) {
            //
            // Deal with any JMS problems.
          //
          System.out.println("failed with " + je);
          Exception le = je.getLinkedException();
          if (le != null)
            System.out.println("linked exception: " + le);
          throw je;
        }
        catch (Exception e)
          //
          // And all other issues here
          //
        {
            System.out.println("failed with " + e);
            throw e;
        }
        finally {
            if (jmsCon != null) {
                try {
                    jmsCon.close();
                }
                catch (javax.jms.JMSException je) {
                    // Ignore this
                }
            }
        }

        // Null when nothing arrived within the timeout, or when the message was neither a
        // TextMessage nor a BytesMessage.
        return body;
    }
}
