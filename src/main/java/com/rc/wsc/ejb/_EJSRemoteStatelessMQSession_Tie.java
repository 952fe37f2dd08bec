/*
 * Receives IIOP requests for one MQSession object and runs them on the session wrapper given to
 * setTarget. putMessage and getMessage take one String and return one String, so they share a
 * branch. The remaining branches answer the EJBObject calls. Bean exceptions go back as exception
 * replies built by writeException, which the home tie also uses. System exceptions pass through,
 * and other throwables become UnknownException.
 */
package com.rc.wsc.ejb;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessMQSession_Tie extends ObjectImpl implements Tie {
    /**
     * Set by setTarget and cleared by deactivate.
     */
    private EJSRemoteStatelessMQSession target = null;

    /**
     * The bean's own interface comes first, then EJBObject.
     */
    private static final String[] _type_ids = {"RMI:com.rc.wsc.ejb.MQSession:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessMQSession) target;
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public void deactivate() {
        // Must run before _set_delegate(null), since _orb() needs the delegate.
        _orb().disconnect(this);
        _set_delegate(null);
        target = null;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        orb.connect(this);
    }

    public String[] _ids() {
        return _type_ids.clone();
    }

    public OutputStream _invoke(String method, InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            if (method.equals("putMessage") || method.equals("getMessage")) {
                // RMI-IIOP sends a String as a value type, so a null argument arrives as null.
                String arg0 = (String) in.read_value(String.class);
                String result;
                try {
                    if (method.equals("putMessage"))
                        result = target.putMessage(arg0);
                    else
                        result = target.getMessage(arg0);
                } catch (javax.jms.JMSException ex) {
                    // This catch must stay above the Exception catch, or a JMSException would be
                    // sent with the generic java.lang.Exception id.
                    return writeException(reply, "IDL:javax/jms/JMSEx:1.0", ex, javax.jms.JMSException.class);
                } catch (java.lang.Exception ex) {
                    // Any other checked failure of putMessage or getMessage reaches the client
                    // under this generic id.
                    return writeException(reply, "IDL:java/lang/Ex:1.0", ex, java.lang.Exception.class);
                }
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
                // Written as a value, so a null result reaches the client as null.
                out.write_value(result, String.class);
                return out;
            } else if (method.equals("_get_EJBHome")) {
                OutputStream out = reply.createReply();
                // The home goes out as an object reference, so the client can narrow it and call
                // create.
                Util.writeRemoteObject(out, target.getEJBHome());
                return out;
            } else if (method.equals("_get_handle")) {
                OutputStream out = reply.createReply();
                Util.writeAbstractObject(out, target.getHandle());
                return out;
            } else if (method.equals("_get_primaryKey")) {
                OutputStream out = reply.createReply();
                // Written as an Any; if the target throws instead, the outer catch wraps the error
                // in UnknownException.
                Util.writeAny(out, target.getPrimaryKey());
                return out;
            } else if (method.equals("isIdentical")) {
                // Read as a reference to EJBObject, which isIdentical then compares on the server
                // side.
                EJBObject arg0 = (EJBObject) in.read_Object(EJBObject.class);
                OutputStream out = reply.createReply();
                out.write_boolean(target.isIdentical(arg0));
                return out;
            } else if (method.equals("remove")) {
                try {
                    target.remove();
                } catch (RemoveException ex) {
                    return writeException(reply, "IDL:javax/ejb/RemoveEx:1.0", ex, RemoveException.class);
                }
                return reply.createReply();
            }
            // Reached only by an unmatched operation name.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Builds an exception reply: the IDL repository id first, then the exception as a value, so
     * the client stub can pick the exception class from the id. For example, RemoveException is
     * sent as "IDL:javax/ejb/RemoveEx:1.0" followed by the exception object.
     */
    static OutputStream writeException(ResponseHandler reply, String id, Serializable ex, Class exClass) {
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(id);
        out.write_value(ex, exClass);
        return out;
    }
}
