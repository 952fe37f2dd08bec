/*
 * Home for the MQSession bean, whose create builds and initializes a bean, then gives it to the
 * container with a new remote wrapper.
 */
package com.rc.wsc.ejb;

import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

public class EJSStatelessMQSessionHomeBean extends EJSHome {

public EJSStatelessMQSessionHomeBean ()
        throws RemoteException
{
super(MQSessionHome.class, MQSession.class);
}



  public MQSession create()
    throws javax.ejb.CreateException, RemoteException
  {
    MQSessionBean bean = new MQSessionBean();
    // The bean is initialized before deploy, so it is set up before the container returns a
    // reference to it.
    bean.ejbCreate();
    return (MQSession) container.deploy(new EJSRemoteStatelessMQSession(), bean);
  }
}
