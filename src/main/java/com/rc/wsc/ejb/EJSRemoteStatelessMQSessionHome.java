/*
 * Routes create, metadata, handle and remove requests to an EJSStatelessMQSessionHomeBean supplied
 * by the inherited container. Every method follows the same sequence: build a new
 * EJSDeployedSupport, call preInvoke with a per-method index from 0 to 4, delegate, record the
 * outcome, then call postInvoke with the same index in finally. The declared checked exceptions,
 * CreateException and RemoveException, are recorded as checked and rethrown unchanged.
 * RemoteException is recorded as unchecked, and any other throwable is wrapped in a new
 * RemoteException.
 */
package com.rc.wsc.ejb;

import java.rmi.RemoteException;

public class EJSRemoteStatelessMQSessionHome extends com.ibm.ejs.container.EJSWrapper implements MQSessionHome {

public EJSRemoteStatelessMQSessionHome ()
        throws RemoteException
{
super();
}



  public MQSession create()
    throws javax.ejb.CreateException, RemoteException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
    MQSession __result = null;

    try
    {
       // Index 0 pairs this preInvoke with its postInvoke. The five methods use 0 through 4, so a
       // new method needs an unused index in both calls.
       EJSStatelessMQSessionHomeBean beanRef = (EJSStatelessMQSessionHomeBean)container.preInvoke(this, 0, s);
               __result = beanRef.create();
    }
    catch (javax.ejb.CreateException ex)
    {
      // CreateException is the only checked failure create declares, so it passes through to the
      // caller as it is.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
     
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
       container.postInvoke(this, 0, s);
    }
    return __result;

  }

  public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
    javax.ejb.EJBMetaData __result = null;

    try
    {
       EJSStatelessMQSessionHomeBean beanRef = (EJSStatelessMQSessionHomeBean)container.preInvoke(this, 1, s);
               __result = beanRef.getEJBMetaData();
    }
    catch (RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      // Apart from RemoteException, nothing else is declared, so any other throwable from the bean
      // is wrapped before reaching the caller.
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
       container.postInvoke(this, 1, s);
    }
    return __result;

  }

  public javax.ejb.HomeHandle getHomeHandle() throws RemoteException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
    javax.ejb.HomeHandle __result = null;

    try
    {
       EJSStatelessMQSessionHomeBean beanRef = (EJSStatelessMQSessionHomeBean)container.preInvoke(this, 2, s);
               __result = beanRef.getHomeHandle();
    }
    catch (RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
       container.postInvoke(this, 2, s);
    }
    return __result;

  }

  public void remove(Object primaryKey)
    throws RemoteException, javax.ejb.RemoveException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
    try
    {
       // The two remove overloads differ only in their argument (a primary key or a Handle) and in
       // their index, 3 or 4.
       EJSStatelessMQSessionHomeBean beanRef = (EJSStatelessMQSessionHomeBean)container.preInvoke(this, 3, s);
               beanRef.remove(primaryKey);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (javax.ejb.RemoveException ex)
    {
      // RemoteException and RemoveException are unrelated types, so their clauses may appear in
      // either order, but both must precede the Throwable clause.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
       container.postInvoke(this, 3, s);
    }
  }

  public void remove(javax.ejb.Handle handle)
    throws RemoteException, javax.ejb.RemoveException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
    try
    {
       EJSStatelessMQSessionHomeBean beanRef = (EJSStatelessMQSessionHomeBean)container.preInvoke(this, 4, s);
               beanRef.remove(handle);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (javax.ejb.RemoveException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
       // Runs even when preInvoke or the bean throws, so the container is told that call 4 has
       // ended.
       container.postInvoke(this, 4, s);
    }
  }
}
