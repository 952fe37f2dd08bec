package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/*
 * Stand-in for WebSphere's EJSHome (not IBM's code): the base of a generated home bean,
 * answering the javax.ejb.EJBHome calls of a stateless session home.
 */
public class EJSHome
{
  public EJSContainer container;

  private final Class homeInterface;
  private final Class remoteInterface;

  public EJSHome(Class homeInterface, Class remoteInterface)
  {
    this.homeInterface = homeInterface;
    this.remoteInterface = remoteInterface;
  }

  public EJBMetaData getEJBMetaData() throws RemoteException
  {
    return new EJSMetaData((EJBHome) container.home, homeInterface, remoteInterface);
  }

  public HomeHandle getHomeHandle() throws RemoteException
  {
    return new EJSHomeHandle((EJBHome) container.home);
  }

  public void remove(Object primaryKey) throws RemoteException, RemoveException
  {
    throw new RemoveException("session objects have no primary key");
  }

  public void remove(Handle handle) throws RemoteException, RemoveException
  {
  }
}
