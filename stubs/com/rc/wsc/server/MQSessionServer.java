package com.rc.wsc.server;

import java.util.Properties;

import javax.rmi.PortableRemoteObject;

import org.apache.activemq.broker.BrokerService;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

import com.ibm.ejs.container.EJSContainer;
import com.rc.wsc.ejb.EJSRemoteStatelessMQSessionHome;
import com.rc.wsc.ejb.EJSStatelessMQSessionHomeBean;

/*
 * Stand-in for the WebSphere application server (not IBM's code): it does the server's part
 * for MQSession and no more. It starts the ActiveMQ broker that stands in for the IBM MQ queue
 * manager, an ORB on 127.0.0.1 with a CORBA naming service, deploys the home in the container
 * stand-in and binds it as MQSessionHome. Settings (system properties): orb.port, broker.port.
 */
public class MQSessionServer
{
  public static final int ORB_PORT = Integer.getInteger("orb.port", 2809);
  public static final int BROKER_PORT = Integer.getInteger("broker.port", 61616);

  public static BrokerService broker;
  public static ORB orb;
  public static EJSRemoteStatelessMQSessionHome home;

  public static void main(String[] args) throws Exception
  {
    start();
    System.out.println("MQSessionHome ready at corbaname:iiop:127.0.0.1:" + ORB_PORT
        + "#MQSessionHome; queue SamplesQ1 on tcp://127.0.0.1:" + BROKER_PORT);
    orb.run();
  }

  public static void start() throws Exception
  {
    // static stubs and ties; read once, before the first ORB class loads
    System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
    startBroker();
    Properties props = new Properties();
    props.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
    props.setProperty("com.sun.corba.ee.ORBServerPort", "" + ORB_PORT);
    props.setProperty("org.omg.CORBA.ORBInitialHost", "127.0.0.1");
    props.setProperty("org.omg.CORBA.ORBInitialPort", "" + ORB_PORT);
    props.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
    orb = ORB.init(new String[0], props);
    new com.sun.corba.ee.impl.naming.cosnaming.TransientNameService((com.sun.corba.ee.spi.orb.ORB) orb);

    home = new EJSRemoteStatelessMQSessionHome();
    new EJSContainer(home, new EJSStatelessMQSessionHomeBean());
    NamingContextExt naming = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
    naming.rebind(naming.to_name("MQSessionHome"), (org.omg.CORBA.Object) PortableRemoteObject.toStub(home));
  }

  public static void startBroker() throws Exception
  {
    broker = new BrokerService();
    broker.setBrokerName("localhost");
    broker.setPersistent(false);
    broker.setUseJmx(false);
    broker.addConnector("tcp://127.0.0.1:" + BROKER_PORT);
    broker.start();
  }
}
