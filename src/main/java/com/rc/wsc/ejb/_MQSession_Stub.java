/*
 * Client-side proxy for the MQSession remote interface: each call either travels over IIOP to a
 * remote bean or, when Util.isLocal reports a colocated servant, goes straight to that servant. On
 * the remote path a method opens a request named after the operation, writes its arguments,
 * invokes, reads the reply, and maps exception replies by their repository id. On the local path
 * it brackets a direct servant call with _servant_preinvoke and _servant_postinvoke and copies
 * results and exceptions through Util.copyObject. The static Class fields form a lazily filled
 * cache shared by every method. The two messaging operations putMessage and getMessage each send
 * one String and return one String.
 */
package com.rc.wsc.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the portable CORBA Stub, so _request, _invoke, _releaseReply and the servant pre- and
 * post-invoke hooks come from that base class; it implements MQSession so callers use it like any
 * local object of that type.
 */
public class _MQSession_Stub extends Stub implements MQSession {
    /**
     * Repository ids this stub reports for the object it represents, in order: the MQSession
     * interface first, then the EJBObject interface it also supports.
     */
    private static final String[] _type_ids = {"RMI:com.rc.wsc.ejb.MQSession:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Returns the shared static array itself rather than a fresh copy, so every stub instance
     * reports the same ids.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * This and the Class fields below start as null and are filled by Class.forName on first use,
     * so each type name is looked up only once across all calls; several methods read the same
     * field, for example stringClass serves both argument and result in the messaging calls.
     */
    static Class ejbHomeClass;

    static Class handleClass;

    static Class mqSessionClass;

    static Class removeExceptionClass;

    static Class stringClass;

    static Class jmsExceptionClass;

    static Class exceptionClass;

    /**
     * Reads the home of the bean through the "_get_EJBHome" operation; the leading underscore and
     * get prefix mark it as an attribute read rather than a normal method.
     */
    public EJBHome getEJBHome() throws RemoteException {
            // Util.isLocal decides the path: false means marshal over the ORB, true means try to
            // reach a servant in this process.
            if (!Util.isLocal(this)) {
                try {
                InputStream in = null;
                try {
            // The second argument true asks for a reply, and _invoke blocks until that reply
            // arrives or an exception is raised.
            OutputStream out = this._request("_get_EJBHome", true);
            in = this._invoke(out);
                // Local copy of the cached Class so the null check and the later read use the same
                // value even if the field is set meanwhile.
                Class __class2 = ejbHomeClass;
                if (__class2 == null) 
                {
                            try 
                            {
                                // Assigns both the cache and the local in one statement, so later
                                // calls skip this lookup.
                                ejbHomeClass = __class2 = Class.forName ("javax.ejb.EJBHome");
                            } 
                            catch (ClassNotFoundException cnfe) 
                            {
                                // A missing class here means the runtime lacks a type the
                                // interface needs, so it is raised as an Error rather than as a
                                // checked exception the caller could handle.
                                throw new NoClassDefFoundError (cnfe.getMessage());
                            }
                        } 
            // The home arrives as an object reference, and read_Object narrows it to a proxy of
            // the requested EJBHome class.
            return (EJBHome) in.read_Object(__class2);
        } catch (ApplicationException e) {
            {
                in = e.getInputStream();
                // An exception reply begins with the repository id of the thrown exception; this
                // operation declares no application exceptions, so every id becomes an
                // UnexpectedException carrying that id as its message.
                String __id = in.read_string();
                throw new UnexpectedException (__id);
            }
        } catch (RemarshalException e) {
            // The ORB asked for the request to be sent again
            return getEJBHome();
        } finally {
            // Runs on every exit, including the retry and exception paths, so the reply stream is
            // handed back to the ORB exactly once per attempt.
            this._releaseReply(in);
        }
                } catch (SystemException ex) {
                    // CORBA system exceptions from anywhere in the remote path are converted into
                    // the matching RemoteException subtype that the method signature declares.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Colocated servant: call it directly and copy the result
                Class __class2 = mqSessionClass;
                if (__class2 == null) 
                {
                    try 
                    {
                        mqSessionClass = __class2 = Class.forName ("com.rc.wsc.ejb.MQSession");
                    } 
                    catch (ClassNotFoundException cnfe) 
                    {
                        throw new NoClassDefFoundError (cnfe.getMessage());
                    }
                } 
                // Asks the ORB for the local servant, passing the expected interface so it can
                // check the servant type.
                ServantObject __so = _servant_preinvoke ("_get_EJBHome", __class2);
                if (__so == null) {
                    // A null result means the servant cannot be used directly for this call, so
                    // the method starts again, letting Util.isLocal be evaluated afresh.
                    return getEJBHome();
                }
                try {
                    // Calls the servant as an ordinary Java object, with no marshalling.
                    EJBHome result = ((MQSession)__so.servant).getEJBHome();
                    // Copying the result through the ORB gives the caller the same value semantics
                    // as a remote call, so the caller and servant do not share a mutable object.
                    return (EJBHome) Util.copyObject (result, _orb());
                } catch (java.lang.Throwable __ex) {
                    // Exceptions are copied for the same reason as results; with no declared
                    // application exceptions here, every throwable goes to Util.wrapException,
                    // which turns it into the exception the caller sees.
                    Throwable copyEx = (Throwable) Util.copyObject (__ex, _orb());
                    throw Util.wrapException (copyEx);
                } finally {
                    // Always releases the servant obtained by _servant_preinvoke, whether the call
                    // returned or threw.
                    _servant_postinvoke (__so);
                }
            }
    }

    /**
     * Fetches a handle for this bean via the "_get_handle" attribute read, using the CORBA 2.3
     * stream types needed for value and abstract interface reads.
     */
    public Handle getHandle() throws RemoteException {
            if (!Util.isLocal(this)) {
                try {
                // Declared as the 2.3 subtype because read_abstract_interface exists only on that
                // stream class.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
            OutputStream out = this._request("_get_handle", true);
            in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                Class __class2 = handleClass;
                if (__class2 == null) 
                {
                            try 
                            {
                                handleClass = __class2 = Class.forName ("javax.ejb.Handle");
                            } 
                            catch (ClassNotFoundException cnfe) 
                            {
                                throw new NoClassDefFoundError (cnfe.getMessage());
                            }
                        } 
            // A Handle is read as an abstract interface, which the sender may encode either as an
            // object reference or as a serialised value; the Class argument tells the stream which
            // type to build.
            return (Handle) in.read_abstract_interface(__class2);
        } catch (ApplicationException e) {
            {
                in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String __id = in.read_string();
                throw new UnexpectedException (__id);
            }
        } catch (RemarshalException e) {
            // The ORB signalled that the request must be sent again, so the whole call is repeated
            // with a fresh request.
            return getHandle();
        } finally {
            this._releaseReply(in);
        }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class __class2 = mqSessionClass;
                if (__class2 == null) 
                {
                    try 
                    {
                        mqSessionClass = __class2 = Class.forName ("com.rc.wsc.ejb.MQSession");
                    } 
                    catch (ClassNotFoundException cnfe) 
                    {
                        throw new NoClassDefFoundError (cnfe.getMessage());
                    }
                } 
                // Same local path as getEJBHome, keyed on the "_get_handle" operation name.
                ServantObject __so = _servant_preinvoke ("_get_handle", __class2);
                if (__so == null) {
                    return getHandle();
                }
                try {
                    Handle result = ((MQSession)__so.servant).getHandle();
                    // The handle is copied so the caller gets its own instance, as it would from a
                    // remote reply.
                    return (Handle) Util.copyObject (result, _orb());
                } catch (java.lang.Throwable __ex) {
                    Throwable copyEx = (Throwable) Util.copyObject (__ex, _orb());
                    throw Util.wrapException (copyEx);
                } finally {
                    _servant_postinvoke (__so);
                }
            }
    }

    /**
     * Returns the primary key of the bean, whose static type is only Object.
     */
    public Object getPrimaryKey() throws RemoteException {
            if (!Util.isLocal(this)) {
                try {
                InputStream in = null;
                try {
            OutputStream out = this._request("_get_primaryKey", true);
            in = this._invoke(out);
            // Because the result type is Object, the reply holds a CORBA any, and Util.readAny
            // unpacks whatever value or reference it carries.
            return Util.readAny(in);
        } catch (ApplicationException e) {
            {
                in = e.getInputStream();
                String __id = in.read_string();
                throw new UnexpectedException (__id);
            }
        } catch (RemarshalException e) {
            return getPrimaryKey();
        } finally {
            this._releaseReply(in);
        }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class __class2 = mqSessionClass;
                if (__class2 == null) 
                {
                    try 
                    {
                        mqSessionClass = __class2 = Class.forName ("com.rc.wsc.ejb.MQSession");
                    } 
                    catch (ClassNotFoundException cnfe) 
                    {
                        throw new NoClassDefFoundError (cnfe.getMessage());
                    }
                } 
                // Same local path as getEJBHome, keyed on the "_get_primaryKey" operation name.
                ServantObject __so = _servant_preinvoke ("_get_primaryKey", __class2);
                if (__so == null) {
                    return getPrimaryKey();
                }
                try {
                    Object result = ((MQSession)__so.servant).getPrimaryKey();
                    // No cast is needed since the declared return type is Object.
                    return Util.copyObject (result, _orb());
                } catch (java.lang.Throwable __ex) {
                    Throwable copyEx = (Throwable) Util.copyObject (__ex, _orb());
                    throw Util.wrapException (copyEx);
                } finally {
                    _servant_postinvoke (__so);
                }
            }
    }

    /**
     * Asks the remote side whether the given EJBObject refers to the same bean as this stub.
     */
    public boolean isIdentical(EJBObject __arg0) throws RemoteException {
            if (!Util.isLocal(this)) {
                try {
                InputStream in = null;
                try {
            OutputStream out = this._request("isIdentical", true);
            // The argument is written as a remote object reference, so the server compares by
            // identity of the referenced object.
            Util.writeRemoteObject(out, __arg0);
            in = this._invoke(out);
            // The reply body is a single CORBA boolean.
            return in.read_boolean();
        } catch (ApplicationException e) {
            {
                in = e.getInputStream();
                String __id = in.read_string();
                throw new UnexpectedException (__id);
            }
        } catch (RemarshalException e) {
            // Retries with the same argument after a remarshal request.
            return isIdentical(__arg0);
        } finally {
            this._releaseReply(in);
        }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class __class2 = mqSessionClass;
                if (__class2 == null) 
                {
                    try 
                    {
                        mqSessionClass = __class2 = Class.forName ("com.rc.wsc.ejb.MQSession");
                    } 
                    catch (ClassNotFoundException cnfe) 
                    {
                        throw new NoClassDefFoundError (cnfe.getMessage());
                    }
                } 
                ServantObject __so = _servant_preinvoke ("isIdentical", __class2);
                if (__so == null) {
                    return isIdentical(__arg0);
                }
                try {
                    // The argument is copied before the servant sees it, matching the
                    // pass-by-value rules of a remote call even though caller and servant share a
                    // process.
                    EJBObject __local_arg0 = (EJBObject) Util.copyObject (__arg0, _orb());
                    // The servant compares against the copied reference, not the caller's
                    // original.
                    return ((MQSession)__so.servant).isIdentical(__local_arg0);
                } catch (java.lang.Throwable __ex) {
                    Throwable copyEx = (Throwable) Util.copyObject (__ex, _orb());
                    throw Util.wrapException (copyEx);
                } finally {
                    _servant_postinvoke (__so);
                }
            }
    }

    /**
     * Removes the bean; besides RemoteException it may throw RemoveException, which both paths
     * rebuild for the caller.
     */
    public void remove() throws RemoteException, RemoveException {
            if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
            OutputStream out = this._request("remove", true);
            // The reply body carries nothing for a void operation, so the returned stream is not
            // read.
            this._invoke(out);
            return;
        } catch (ApplicationException e) {
            {
                in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String __id = in.read_string();
                // The repository id identifies a RemoveException reply; only that id is rebuilt as
                // the declared exception.
                if (__id.equals("IDL:javax/ejb/RemoveEx:1.0")) 
                {
                    Class __class2 = removeExceptionClass;
                    if (__class2 == null) 
                    {
                            try 
                            {
                                removeExceptionClass = __class2 = Class.forName ("javax.ejb.RemoveException");
                            } 
                            catch (ClassNotFoundException cnfe) 
                            {
                                throw new NoClassDefFoundError (cnfe.getMessage());
                            }
                    } 
                    // The exception was sent as a value type, so read_value reconstructs the
                    // RemoveException object, which is thrown as is.
                    throw (RemoveException) in.read_value(__class2);
                } 
                else 
                {
                    // Any other id is an exception this signature does not declare, reported as
                    // UnexpectedException.
                    throw new UnexpectedException (__id);
                }
            }
        } catch (RemarshalException e) {
            // Void operation, so the retry is followed by a plain return rather than returning its
            // result.
            remove();
            return;
        } finally {
            this._releaseReply(in);
        }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class __class2 = mqSessionClass;
                if (__class2 == null) 
                {
                    try 
                    {
                        mqSessionClass = __class2 = Class.forName ("com.rc.wsc.ejb.MQSession");
                    } 
                    catch (ClassNotFoundException cnfe) 
                    {
                        throw new NoClassDefFoundError (cnfe.getMessage());
                    }
                } 
                ServantObject __so = _servant_preinvoke ("remove", __class2);
                if (__so == null) {
                    // After falling back to a fresh attempt, the method must return so the servant
                    // block below is not run with a null servant.
                    remove();
                    return;
                }
                try {
                    ((MQSession)__so.servant).remove();
                } catch (java.lang.Throwable __ex) {
                    Throwable copyEx = (Throwable) Util.copyObject (__ex, _orb());
                    // A RemoveException thrown by the servant is declared, so its copy is rethrown
                    // unchanged; anything else, including RemoteException, is wrapped.
                    if (copyEx instanceof RemoveException) {
                        throw (RemoveException) copyEx;
                    }
                    // For example, a RuntimeException from the servant reaches the caller in the
                    // form Util.wrapException produces, not as the raw RuntimeException.
                    throw Util.wrapException (copyEx);
                } finally {
                    _servant_postinvoke (__so);
                }
            }
    }

    /**
     * Sends one String to the bean and returns the String it answers with; besides RemoteException
     * it declares JMSException and the general Exception.
     */
    public java.lang.String putMessage(java.lang.String __arg0) throws RemoteException, javax.jms.JMSException, java.lang.Exception {
            if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
            // The output stream is cast to the 2.3 type because write_value with a Class argument
            // exists only there.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("putMessage", true);
                Class __class2 = stringClass;
                if (__class2 == null) 
                {
                            try 
                            {
                                stringClass = __class2 = Class.forName ("java.lang.String");
                            } 
                            catch (ClassNotFoundException cnfe) 
                            {
                                throw new NoClassDefFoundError (cnfe.getMessage());
                            }
                        } 
            // The String is sent as a value type, not as a CORBA wstring, so a null argument can
            // be carried too.
            out.write_value(__arg0, __class2);
            in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                // Looks up the same cached String class again for the result, reusing the shared
                // stringClass field.
                Class __class3 = stringClass;
                if (__class3 == null) 
                {
                            try 
                            {
                                stringClass = __class3 = Class.forName ("java.lang.String");
                            } 
                            catch (ClassNotFoundException cnfe) 
                            {
                                throw new NoClassDefFoundError (cnfe.getMessage());
                            }
                        } 
            // Reads the reply String as a value of the class obtained above.
            return (java.lang.String) in.read_value(__class3);
        } catch (ApplicationException e) {
            {
                in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String __id = in.read_string();
                // Exception replies are matched by repository id: first the JMSException id, then
                // the general Exception id, and anything else becomes UnexpectedException.
                if (__id.equals("IDL:javax/jms/JMSEx:1.0")) 
                {
                    Class __class2 = jmsExceptionClass;
                    if (__class2 == null) 
                    {
                            try 
                            {
                                jmsExceptionClass = __class2 = Class.forName ("javax.jms.JMSException");
                            } 
                            catch (ClassNotFoundException cnfe) 
                            {
                                throw new NoClassDefFoundError (cnfe.getMessage());
                            }
                    } 
                    throw (javax.jms.JMSException) in.read_value(__class2);
                } 
                else 
                {
                // Only reached when the id is not the JMSException one, so a JMSException reply is
                // never rebuilt as a plain Exception.
                if (__id.equals("IDL:java/lang/Ex:1.0")) 
                {
                    Class __class2 = exceptionClass;
                    if (__class2 == null) 
                    {
                            try 
                            {
                                exceptionClass = __class2 = Class.forName ("java.lang.Exception");
                            } 
                            catch (ClassNotFoundException cnfe) 
                            {
                                throw new NoClassDefFoundError (cnfe.getMessage());
                            }
                    } 
                    // Rebuilds and throws the exception sent as a value of class
                    // java.lang.Exception.
                    throw (java.lang.Exception) in.read_value(__class2);
                } 
                else 
                {
                    // An id matching neither declared exception is reported to the caller as
                    // UnexpectedException.
                    throw new UnexpectedException (__id);
                }
                }
            }
        } catch (RemarshalException e) {
            // Remarshal retry that resends the same String argument.
            return putMessage(__arg0);
        } finally {
            this._releaseReply(in);
        }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class __class2 = mqSessionClass;
                if (__class2 == null) 
                {
                    try 
                    {
                        mqSessionClass = __class2 = Class.forName ("com.rc.wsc.ejb.MQSession");
                    } 
                    catch (ClassNotFoundException cnfe) 
                    {
                        throw new NoClassDefFoundError (cnfe.getMessage());
                    }
                } 
                ServantObject __so = _servant_preinvoke ("putMessage", __class2);
                if (__so == null) {
                    return putMessage(__arg0);
                }
                try {
                    // The String argument is passed to the servant directly, with no copy step,
                    // and its return value is likewise returned without copying.
                    return ((MQSession)__so.servant).putMessage(__arg0);
                } catch (java.lang.Throwable __ex) {
                    // The thrown object is copied first, then tested against the declared
                    // exceptions in the order the signature lists them.
                    Throwable copyEx = (Throwable) Util.copyObject (__ex, _orb());
                    if (copyEx instanceof javax.jms.JMSException) {
                        throw (javax.jms.JMSException) copyEx;
                    }
                    // Because the method declares java.lang.Exception, any Exception from the
                    // servant, checked or unchecked, is rethrown as its copy; only a Throwable
                    // that is not an Exception, such as an Error, reaches the wrapping below.
                    if (copyEx instanceof java.lang.Exception) {
                        throw (java.lang.Exception) copyEx;
                    }
                    // For example, an Error raised inside the servant is handed to
                    // Util.wrapException instead of being rethrown raw.
                    throw Util.wrapException (copyEx);
                } finally {
                    _servant_postinvoke (__so);
                }
            }
    }

    /**
     * Mirrors putMessage under the operation name "getMessage": one String goes out as a value and
     * one String comes back, with the same exception mapping.
     */
    public java.lang.String getMessage(java.lang.String __arg0) throws RemoteException, javax.jms.JMSException, java.lang.Exception {
            if (!Util.isLocal(this)) {
                try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getMessage", true);
                Class __class2 = stringClass;
                if (__class2 == null) 
                {
                            try 
                            {
                                stringClass = __class2 = Class.forName ("java.lang.String");
                            } 
                            catch (ClassNotFoundException cnfe) 
                            {
                                throw new NoClassDefFoundError (cnfe.getMessage());
                            }
                        } 
            // Writes the String argument as a value of the cached String class, exactly as
            // putMessage does.
            out.write_value(__arg0, __class2);
            in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                Class __class3 = stringClass;
                if (__class3 == null) 
                {
                            try 
                            {
                                stringClass = __class3 = Class.forName ("java.lang.String");
                            } 
                            catch (ClassNotFoundException cnfe) 
                            {
                                throw new NoClassDefFoundError (cnfe.getMessage());
                            }
                        } 
            // Reads the answer String from the reply as a value.
            return (java.lang.String) in.read_value(__class3);
        } catch (ApplicationException e) {
            {
                in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String __id = in.read_string();
                // The same two repository ids as in putMessage are checked, JMSException before
                // the general Exception.
                if (__id.equals("IDL:javax/jms/JMSEx:1.0")) 
                {
                    Class __class2 = jmsExceptionClass;
                    if (__class2 == null) 
                    {
                            try 
                            {
                                jmsExceptionClass = __class2 = Class.forName ("javax.jms.JMSException");
                            } 
                            catch (ClassNotFoundException cnfe) 
                            {
                                throw new NoClassDefFoundError (cnfe.getMessage());
                            }
                    } 
                    throw (javax.jms.JMSException) in.read_value(__class2);
                } 
                else 
                {
                // A general Exception reply is rebuilt only when the id did not match
                // JMSException.
                if (__id.equals("IDL:java/lang/Ex:1.0")) 
                {
                    Class __class2 = exceptionClass;
                    if (__class2 == null) 
                    {
                            try 
                            {
                                exceptionClass = __class2 = Class.forName ("java.lang.Exception");
                            } 
                            catch (ClassNotFoundException cnfe) 
                            {
                                throw new NoClassDefFoundError (cnfe.getMessage());
                            }
                    } 
                    throw (java.lang.Exception) in.read_value(__class2);
                } 
                else 
                {
                    // Undeclared exception ids become UnexpectedException, keeping the id as the
                    // message.
                    throw new UnexpectedException (__id);
                }
                }
            }
        } catch (RemarshalException e) {
            // Repeats the whole call with the same argument when the ORB asks for remarshalling.
            return getMessage(__arg0);
        } finally {
            this._releaseReply(in);
        }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class __class2 = mqSessionClass;
                if (__class2 == null) 
                {
                    try 
                    {
                        mqSessionClass = __class2 = Class.forName ("com.rc.wsc.ejb.MQSession");
                    } 
                    catch (ClassNotFoundException cnfe) 
                    {
                        throw new NoClassDefFoundError (cnfe.getMessage());
                    }
                } 
                ServantObject __so = _servant_preinvoke ("getMessage", __class2);
                if (__so == null) {
                    return getMessage(__arg0);
                }
                try {
                    // Direct servant call with the uncopied String argument; the returned String
                    // is passed back as is.
                    return ((MQSession)__so.servant).getMessage(__arg0);
                } catch (java.lang.Throwable __ex) {
                    // Copies the thrown object before any type test, so the caller never holds the
                    // servant's own exception instance.
                    Throwable copyEx = (Throwable) Util.copyObject (__ex, _orb());
                    if (copyEx instanceof javax.jms.JMSException) {
                        throw (javax.jms.JMSException) copyEx;
                    }
                    if (copyEx instanceof java.lang.Exception) {
                        throw (java.lang.Exception) copyEx;
                    }
                    // Reached only for Throwables that are not Exceptions, which
                    // Util.wrapException turns into the exception given to the caller.
                    throw Util.wrapException (copyEx);
                } finally {
                    _servant_postinvoke (__so);
                }
            }
    }
}
