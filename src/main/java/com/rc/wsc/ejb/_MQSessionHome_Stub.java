/*
 * Acts as the client-side proxy for the MQSessionHome remote home over RMI-IIOP. Each business
 * method first asks Util.isLocal whether the target servant shares this ORB. If not, it marshals a
 * request by operation name, invokes it and unmarshals either the result or a declared application
 * exception. If it is local, it fetches the servant with _servant_preinvoke, calls it directly and
 * passes arguments, results and exceptions through Util.copyObject to keep pass-by-value
 * semantics. A RemarshalException or a null servant makes the method call itself again, and the
 * Class objects used for unmarshalling are cached in static fields on first use.
 */
package com.rc.wsc.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

@SuppressWarnings({ "deprecation", "rawtypes", "unchecked" })
public class _MQSessionHome_Stub extends Stub
  implements MQSessionHome
{
  // Repository ids reported by _ids(), with the most derived interface first and then the
  // inherited EJBHome, so the ORB can match this stub against either type.
  private static final String[] _type_ids = { "RMI:com.rc.wsc.ejb.MQSessionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

  // Lazily resolved class literals
  static Class ejbMetaDataClass;
  // Passed by every local path to _servant_preinvoke as the type the servant must implement.
  static Class mqSessionHomeClass;
  static Class homeHandleClass;
  static Class removeExceptionClass;
  static Class mqSessionClass;
  static Class createExceptionClass;

  public String[] _ids() { return _type_ids; }

  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    // Remote path: the operation crosses the ORB and every result or exception has to be
    // unmarshalled from the reply stream.
    if (!Util.isLocal(this))
      try {
        InputStream localInputStream = null;
        try
        {
          // The second argument asks for a reply, which _invoke then returns as the input stream.
          OutputStream localOutputStream = _request("_get_EJBMetaData", true);
          localInputStream = (InputStream)_invoke(localOutputStream);

          // EJBMetaData travels as a value type, so it is read with read_value against the cached
          // class.
          return (EJBMetaData)localInputStream.read_value(ejbMetaDataClass == null ? (ejbMetaDataClass = _MQSessionHome_Stub.loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
        } catch (ApplicationException localApplicationException) {
          // Only the repository id at the head of the exception body is read, because this
          // operation declares no application exceptions and any id is unexpected.
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String __id = localInputStream.read_string();
          throw new UnexpectedException(__id);
        } catch (RemarshalException localRemarshalException) {
          // A RemarshalException asks for the request to be sent again, so the whole method is
          // called afresh and the isLocal check is redone.
          return getEJBMetaData();
        }
        finally
        {
          // Runs on every exit, including when localInputStream is still null because _invoke
          // threw before assigning it.
          _releaseReply(localInputStream);
        }
      } catch (SystemException localSystemException) {
        // CORBA system exceptions are turned into the matching RemoteException before they reach
        // the caller.
        throw Util.mapSystemException(localSystemException);
      }
    ServantObject localServantObject = _servant_preinvoke("_get_EJBMetaData", mqSessionHomeClass == null ? (mqSessionHomeClass = _MQSessionHome_Stub.loadClass("com.rc.wsc.ejb.MQSessionHome")) : mqSessionHomeClass);
    // A null servant means a local call cannot be made right now, so the method is called again
    // instead of failing.
    if (localServantObject == null) return getEJBMetaData();
    try
    {
      EJBMetaData result = ((MQSessionHome)localServantObject.servant)
        .getEJBMetaData();

      // The result is copied so the caller never holds the servant's own object.
      return (EJBMetaData)Util.copyObject(result, _orb()); } catch (Throwable localThrowable) {
      // The thrown object is copied the same way before Util.wrapException turns it into the
      // exception the client expects.
      Object exCopy = Util.copyObject(localThrowable, _orb());
      throw Util.wrapException((Throwable)exCopy); } finally {
      // Paired with the successful _servant_preinvoke above and reached on both the normal and the
      // exception paths.
      _servant_postinvoke(localServantObject);
    }
  }

  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    if (!Util.isLocal(this))
      try {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = _request("_get_homeHandle", true);
          localInputStream = (InputStream)_invoke(localOutputStream);

          // HomeHandle is an abstract interface, so it may arrive as either a value or an object
          // reference, and read_abstract_interface handles both.
          return (HomeHandle)localInputStream.read_abstract_interface(homeHandleClass == null ? (homeHandleClass = _MQSessionHome_Stub.loadClass("javax.ejb.HomeHandle")) : homeHandleClass);
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String __id = localInputStream.read_string();
          throw new UnexpectedException(__id);
        } catch (RemarshalException localRemarshalException) {
          return getHomeHandle();
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      } catch (SystemException localSystemException) {
        throw Util.mapSystemException(localSystemException);
      }
    ServantObject localServantObject = _servant_preinvoke("_get_homeHandle", mqSessionHomeClass == null ? (mqSessionHomeClass = _MQSessionHome_Stub.loadClass("com.rc.wsc.ejb.MQSessionHome")) : mqSessionHomeClass);
    if (localServantObject == null) return getHomeHandle();
    try
    {
      HomeHandle result = ((MQSessionHome)localServantObject.servant)
        .getHomeHandle();

      return (HomeHandle)Util.copyObject(result, _orb()); } catch (Throwable localThrowable) {
      Object exCopy = Util.copyObject(localThrowable, _orb());
      throw Util.wrapException((Throwable)exCopy); } finally {
      _servant_postinvoke(localServantObject);
    }
  }

  public void remove(Object paramObject)
    throws RemoteException, RemoveException
  {
    if (!Util.isLocal(this))
      try {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = _request("remove__java_lang_Object", true);
          // The parameter is typed Object, so it is marshalled as a CORBA any that carries its own
          // type information.
          Util.writeAny(localOutputStream, paramObject);
          _invoke(localOutputStream);

          return;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String __id = localInputStream.read_string();

          // RemoveException is the only declared exception, recognised by its repository id; its
          // body is then read as a value and rethrown unchanged.
          if (__id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw ((RemoveException)localInputStream.read_value(removeExceptionClass == null ? (removeExceptionClass = _MQSessionHome_Stub.loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
          }
          throw new UnexpectedException(__id);
        } catch (RemarshalException localRemarshalException) {
          // Retried through the same overload and then returns, because a void method has no
          // result to pass back.
          remove(paramObject);
          return;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      } catch (SystemException localSystemException) {
        throw Util.mapSystemException(localSystemException);
      }
    ServantObject localServantObject = _servant_preinvoke("remove__java_lang_Object", mqSessionHomeClass == null ? (mqSessionHomeClass = _MQSessionHome_Stub.loadClass("com.rc.wsc.ejb.MQSessionHome")) : mqSessionHomeClass);
    if (localServantObject == null) {
      remove(paramObject);
      return;
    }
    try
    {
      // The argument is copied before the servant sees it, so changes made by the bean do not
      // reach the caller's object.
      Object argCopy = Util.copyObject(paramObject, _orb());

      ((MQSessionHome)localServantObject.servant)
        .remove(argCopy);
    } catch (Throwable localThrowable) {
      Object exCopy = Util.copyObject(localThrowable, _orb());
      // A declared RemoveException is rethrown as its copy; anything else is wrapped.
      if ((exCopy instanceof RemoveException)) {
        throw ((RemoveException)exCopy);
      }
      throw Util.wrapException((Throwable)exCopy); } finally {
      _servant_postinvoke(localServantObject);
    }
  }

  public void remove(Handle paramHandle)
    throws RemoteException, RemoveException
  {
    if (!Util.isLocal(this))
      try {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = _request("remove__javax_ejb_Handle", true);
          // Handle is an abstract interface, so it is written with writeAbstractObject instead of
          // writeAny.
          Util.writeAbstractObject(localOutputStream, paramHandle);
          _invoke(localOutputStream);

          return;
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String __id = localInputStream.read_string();

          if (__id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw ((RemoveException)localInputStream.read_value(removeExceptionClass == null ? (removeExceptionClass = _MQSessionHome_Stub.loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
          }
          throw new UnexpectedException(__id);
        } catch (RemarshalException localRemarshalException) {
          remove(paramHandle);
          return;
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      } catch (SystemException localSystemException) {
        throw Util.mapSystemException(localSystemException);
      }
    ServantObject localServantObject = _servant_preinvoke("remove__javax_ejb_Handle", mqSessionHomeClass == null ? (mqSessionHomeClass = _MQSessionHome_Stub.loadClass("com.rc.wsc.ejb.MQSessionHome")) : mqSessionHomeClass);
    if (localServantObject == null) {
      remove(paramHandle);
      return;
    }
    try
    {
      // The copy keeps the Handle type, so it can be passed to the servant's remove(Handle)
      // overload.
      Handle localHandle = (Handle)Util.copyObject(paramHandle, _orb());

      ((MQSessionHome)localServantObject.servant)
        .remove(localHandle);
    } catch (Throwable localThrowable) {
      Object exCopy = Util.copyObject(localThrowable, _orb());
      if ((exCopy instanceof RemoveException)) {
        throw ((RemoveException)exCopy);
      }
      throw Util.wrapException((Throwable)exCopy); } finally {
      _servant_postinvoke(localServantObject);
    }
  }

  public MQSession create()
    throws CreateException, RemoteException
  {
    if (!Util.isLocal(this))
      try {
        InputStream localInputStream = null;
        try
        {
          OutputStream localOutputStream = _request("create", true);
          localInputStream = (InputStream)_invoke(localOutputStream);

          // read_Object with the MQSession class returns a reference already narrowed to that
          // interface, so the cast succeeds.
          return (MQSession)localInputStream.read_Object(mqSessionClass == null ? (mqSessionClass = _MQSessionHome_Stub.loadClass("com.rc.wsc.ejb.MQSession")) : mqSessionClass);
        }
        catch (ApplicationException localApplicationException)
        {
          localInputStream = (InputStream)localApplicationException.getInputStream();
          String __id = localInputStream.read_string();

          // CreateException is the only declared exception for create; any other repository id
          // ends up as an UnexpectedException.
          if (__id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ((CreateException)localInputStream.read_value(createExceptionClass == null ? (createExceptionClass = _MQSessionHome_Stub.loadClass("javax.ejb.CreateException")) : createExceptionClass));
          }
          throw new UnexpectedException(__id);
        } catch (RemarshalException localRemarshalException) {
          return create();
        }
        finally
        {
          _releaseReply(localInputStream);
        }
      } catch (SystemException localSystemException) {
        throw Util.mapSystemException(localSystemException);
      }
    ServantObject localServantObject = _servant_preinvoke("create", mqSessionHomeClass == null ? (mqSessionHomeClass = _MQSessionHome_Stub.loadClass("com.rc.wsc.ejb.MQSessionHome")) : mqSessionHomeClass);
    if (localServantObject == null) return create();
    try
    {
      MQSession result = ((MQSessionHome)localServantObject.servant)
        .create();

      // Passing the returned session through copyObject keeps the local path's results consistent
      // with the remote path.
      return (MQSession)Util.copyObject(result, _orb()); } catch (Throwable localThrowable) {
      Object exCopy = Util.copyObject(localThrowable, _orb());
      // The same checked-versus-wrapped split as in remove, applied to CreateException.
      if ((exCopy instanceof CreateException)) {
        throw ((CreateException)exCopy);
      }
      throw Util.wrapException((Throwable)exCopy); } finally {
      _servant_postinvoke(localServantObject);
    }
  }

  // Every lazily cached Class field is filled through this method, so the ternary expressions at
  // the call sites need no checked-exception handling.
  static Class loadClass(String paramString)
  {
    try {
      return Class.forName(paramString);
    } catch (ClassNotFoundException localClassNotFoundException) {
      // ClassNotFoundException is rethrown as the unchecked NoClassDefFoundError, and only its
      // message is carried over.
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
}
