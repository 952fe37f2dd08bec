/*
 * Forwards remote calls for getMessage and putMessage to an MQSessionBean obtained from the
 * inherited container. Each call is bracketed by preInvoke and postInvoke on a fresh
 * EJSDeployedSupport, which records how the call ended. Checked exceptions are recorded and
 * rethrown, and other throwables are recorded as unchecked.
 */
package com.rc.wsc.ejb;

import java.rmi.RemoteException;

public class EJSRemoteStatelessMQSession extends com.ibm.ejs.container.EJSWrapper implements MQSession {

public EJSRemoteStatelessMQSession ()
        throws RemoteException
{
super();
}



  public String getMessage(String messageID) throws java.rmi.RemoteException, javax.jms.JMSException, java.lang.Exception
  {
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
    String __result = null;

    try
    {
       // The index 0 identifies this method to the container and must match the one passed to
       // postInvoke below; putMessage uses 1.
       MQSessionBean beanRef = (MQSessionBean)container.preInvoke(this, 0, s);
               __result = beanRef.getMessage(messageID);
    }
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (javax.jms.JMSException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (java.lang.RuntimeException ex)
    {
      // This clause must come before the broader Exception clause, or runtime failures would be
      // recorded and rethrown as checked.
      s.setUncheckedException(ex);
    }
    catch (java.lang.Exception ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      // Errors and other throwables end up here and are wrapped so the caller sees a
      // RemoteException.
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
       // Runs on every exit path, including rethrows, so postInvoke follows each preInvoke.
       container.postInvoke(this, 0, s);
    }
    return __result;

  }

  public String putMessage(String messageBody) throws java.rmi.RemoteException, javax.jms.JMSException, java.lang.Exception
  {
    com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
    String __result = null;

    try
    {
       MQSessionBean beanRef = (MQSessionBean)container.preInvoke(this, 1, s);
               __result = beanRef.putMessage(messageBody);
    }
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (javax.jms.JMSException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (java.lang.RuntimeException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (java.lang.Exception ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
       container.postInvoke(this, 1, s);
    }
    return __result;

  }
}
