package com.ibm.ejs.container;

import java.io.Serializable;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;

/*
 * Stand-in for WebSphere's EJB metadata (not IBM's code): that of a stateless session home.
 */
public class EJSMetaData implements EJBMetaData, Serializable
{
  private final EJBHome home;
  private final Class homeInterface;
  private final Class remoteInterface;

  public EJSMetaData(EJBHome home, Class homeInterface, Class remoteInterface)
  {
    this.home = home;
    this.homeInterface = homeInterface;
    this.remoteInterface = remoteInterface;
  }

  public EJBHome getEJBHome() { return home; }

  public Class getHomeInterfaceClass() { return homeInterface; }

  public Class getRemoteInterfaceClass() { return remoteInterface; }

  public Class getPrimaryKeyClass() { throw new EJBException("session beans have no primary key"); }

  /**
   * Fixed true here for any bean, whereas real metadata reports the deployed bean's kind.
   */
  public boolean isSession() { return true; }

  public boolean isStatelessSession() { return true; }
}
