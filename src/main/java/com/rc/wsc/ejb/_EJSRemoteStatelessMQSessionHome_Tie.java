/*
 * Receives IIOP requests for the MQSession home, picks the call from the operation name, runs it
 * on the home wrapper given to setTarget and writes the result or exception into the reply.
 * setTarget must run before any request arrives, and deactivate clears the target again.
 * CreateException and RemoveException go back as exception replies through the session tie's
 * writeException. CORBA system exceptions pass through unchanged. Any other throwable is wrapped
 * in UnknownException.
 */
package com.rc.wsc.ejb;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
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

public class _EJSRemoteStatelessMQSessionHome_Tie extends ObjectImpl implements Tie {
    /**
     * Null until setTarget runs, and null again after deactivate.
     */
    private EJSRemoteStatelessMQSessionHome target = null;

    /**
     * Answered by _ids, so a client can narrow the reference to the bean's home interface or to
     * the plain EJBHome.
     */
    private static final String[] _type_ids = {"RMI:com.rc.wsc.ejb.MQSessionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

    public void setTarget(Remote target) {
        // Throws ClassCastException for any Remote that is not this home wrapper.
        this.target = (EJSRemoteStatelessMQSessionHome) target;
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public void deactivate() {
        // Disconnect comes first because _orb() reads the delegate, which the next line clears.
        _orb().disconnect(this);
        _set_delegate(null);
        target = null;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        // Connecting gives this object its delegate, and requests can only reach _invoke once it
        // has one.
        orb.connect(this);
    }

    public String[] _ids() {
        // Returns a copy, so a caller cannot change the shared static array.
        return _type_ids.clone();
    }

    public OutputStream _invoke(String method, InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            // The CORBA_2_3 stream is needed for read_value and read_abstract_interface.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            if (method.equals("create")) {
                MQSession result;
                try {
                    result = target.create();
                } catch (CreateException ex) {
                    // Sends the bean's CreateException back as an exception reply with its IDL id,
                    // not as a failure of the call.
                    return _EJSRemoteStatelessMQSession_Tie.writeException(reply, "IDL:javax/ejb/CreateEx:1.0", ex, CreateException.class);
                }
                OutputStream out = reply.createReply();
                // The new session is written as an object reference, so the client receives a
                // stub, not a copy.
                Util.writeRemoteObject(out, result);
                return out;
            } else if (method.equals("_get_EJBMetaData")) {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
                // Metadata is marshalled by value, and its getEJBHome still carries a home
                // reference.
                out.write_value((Serializable) target.getEJBMetaData(), EJBMetaData.class);
                return out;
            } else if (method.equals("_get_homeHandle")) {
                OutputStream out = reply.createReply();
                // Written as an abstract interface: by reference if the handle is a remote object,
                // otherwise by value.
                Util.writeAbstractObject(out, target.getHomeHandle());
                return out;
            } else if (method.equals("remove__java_lang_Object") || method.equals("remove__javax_ejb_Handle")) {
                try {
                    if (method.equals("remove__java_lang_Object"))
                        target.remove(Util.readAny(in));
                    else
                        target.remove((Handle) in.read_abstract_interface(Handle.class));
                } catch (RemoveException ex) {
                    return _EJSRemoteStatelessMQSession_Tie.writeException(reply, "IDL:javax/ejb/RemoveEx:1.0", ex, RemoveException.class);
                }
                // A void call answers with an empty normal reply.
                return reply.createReply();
            }
            // For an unknown operation name, the SystemException catch below rethrows this as it
            // is.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Covers, for example, a RemoteException from the target, which the client receives as
            // a CORBA system exception.
            throw new UnknownException(ex);
        }
    }
}
