package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

/*
 * Stand-in for WebSphere's EJSWrapper (not IBM's code): the base of the generated remote
 * wrappers. It holds the container and the bean that the container hands to the wrapper,
 * and answers the javax.ejb.EJBObject calls of a stateless session object.
 */
public class EJSWrapper
{
  public EJSContainer container;

  Object bean;

  public EJSWrapper()
    throws RemoteException
  {
  }

  public EJBHome getEJBHome() throws RemoteException
  {
    return (EJBHome) container.home;
  }

  public Handle getHandle() throws RemoteException
  {
    return new EJSHandle((EJBObject) this);
  }

  public Object getPrimaryKey() throws RemoteException
  {
    throw new RemoteException("session objects have no primary key");
  }

  public boolean isIdentical(EJBObject obj) throws RemoteException
  {
    // all the session objects of one stateless home are identical
    return obj != null && PortableRemoteObject.toStub(getEJBHome()).equals(PortableRemoteObject.toStub(obj.getEJBHome()));
  }

  public void remove() throws RemoteException, RemoveException
  {
  }
}
