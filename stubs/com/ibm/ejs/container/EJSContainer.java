package com.ibm.ejs.container;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.rmi.PortableRemoteObject;

/*
 * Stand-in for WebSphere's EJB container (not IBM's code): one container for one home.
 * It puts a bean behind each wrapper, exports the wrapper to the ORB, and hands the bean
 * to the wrapper's calls. No pooling, transactions or security.
 */
public class EJSContainer
{
  final EJSWrapper home;

  public EJSContainer(EJSWrapper home, EJSHome homeBean)
    throws RemoteException
  {
    this.home = home;
    homeBean.container = this;
    deploy(home, homeBean);
  }

  public EJSWrapper deploy(EJSWrapper wrapper, Object bean)
    throws RemoteException
  {
    wrapper.container = this;
    wrapper.bean = bean;
    PortableRemoteObject.exportObject((Remote) wrapper);
    return wrapper;
  }

  public Object preInvoke(EJSWrapper wrapper, int methodId, EJSDeployedSupport s)
  {
    return wrapper.bean;
  }

  public void postInvoke(EJSWrapper wrapper, int methodId, EJSDeployedSupport s)
  {
  }
}
