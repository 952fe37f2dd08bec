package com.ibm.ejs.container;

import javax.ejb.EJBHome;
import javax.ejb.HomeHandle;

/*
 * Stand-in for WebSphere's home handle (not IBM's code): it carries the home's reference.
 */
public class EJSHomeHandle implements HomeHandle
{
  private final EJBHome home;

  public EJSHomeHandle(EJBHome home) { this.home = home; }

  public EJBHome getEJBHome() { return home; }
}
