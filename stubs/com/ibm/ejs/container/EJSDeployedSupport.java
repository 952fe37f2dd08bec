package com.ibm.ejs.container;

import java.rmi.RemoteException;

/*
 * Stand-in for WebSphere's EJSDeployedSupport (not IBM's code): what one call through a
 * wrapper raised. An unchecked exception is thrown on to the caller as a RemoteException.
 */
public class EJSDeployedSupport
{
  Throwable exception;

  public void setCheckedException(Exception ex)
  {
    exception = ex;
  }

  public void setUncheckedException(Throwable ex)
    throws RemoteException
  {
    exception = ex;
    if (ex instanceof RemoteException)
      throw (RemoteException) ex;
    throw new RemoteException("bean method raised unchecked exception", ex);
  }
}
