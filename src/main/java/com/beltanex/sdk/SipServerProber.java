/*
 * Times round trips to SIP servers with numbered UDP probes sent from one local socket, then picks
 * the server whose slowest probe is fastest. start arms a two-second timeout, builds three probe
 * entries per "host:port" entry and binds a socket on a random port. It then starts a receive
 * thread, which launches one sender thread per probe and matches replies back to entries.
 * Whichever comes first, all replies or the timeout, triggers reportBestServer, which closes the
 * socket and informs the listener. pendingCount and socket are shared by the timer, the receive
 * thread and the main-looper handler.
 */
package com.beltanex.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 服务器探测，探测服务器质量
 *
 */
final class SipServerProber {
	private FYSipServerProberListener listener;
	static int				packetLength	= 16;
	private Context			context;
	/**
	 * Each server gets this many entries, numbered from 1, all sent at the same time.
	 */
	private static int		probesPerServer	= 3;
	private ArrayList<SipServer>	servers	= new ArrayList<SipServer>();
	/**
	 * First four bytes of every probe; replies are parsed from offset 4, just past this header.
	 */
	byte[] requestHeader = {(byte)0x81,0x00,0x00,0x01};
	private Handler handler;
	private String[] sipDomains;
	private ProbeReceiveThread receiveThread = null;
	private int pendingCount = 0; // 还未返回的数量(注册服务器的数量*probesPerServer)
	private Timer timeoutTimer;
	DatagramSocket socket = null;
	
	public SipServerProber(FYSipServerProberListener listener, Context context) {
		this.listener = listener;
		this.context = context;
		
		// Bound to the main looper, so on the timeout path reportBestServer runs on the main
		// thread.
		handler = new Handler(context.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what) {
				case 1:
					// 超时
					timeoutTimer = null;
					reportBestServer();
					break;
				default:
					break;
				}
			}
		};
	}
	
	private void buildServers(String[] domains) {
		FYLog.logNoop();
		sipDomains = domains;
		for (String item : domains) {
			if (TextUtils.isEmpty(item)) {
				continue;
			}

			// Entries not in exactly host:port form are skipped. A non-numeric port throws, which
			// start catches and reports as 300200.
			String[] items = item.split(":");
			if (items.length == 2) {
				String domain = items[0];
				String port = items[1];
				for (int i = 1; i <= probesPerServer; i++) {
					servers.add(new SipServer(domain, Integer.valueOf(port), i));
				}
			}
		}
		
		// For example, two valid entries give six probes, and receiving six replies ends the wait
		// early.
		pendingCount = servers.size();
	}
	
	public void start(String[] domains) {
		try {
			// Scheduled before the servers are built and the socket is bound, so the two seconds
			// also cover that setup.
			timeoutTimer = new Timer();
			ProbeTimeoutTask task = new ProbeTimeoutTask();
			timeoutTimer.schedule(task, 2000);
			
			buildServers(domains);
			
			Random rm = new Random();
			int l = 1;
			while (true) {
				// Local port chosen at random from 5000 to 8999.
				int port = rm.nextInt(4000) + 5000;
				try {
					this.socket = new DatagramSocket(port);
					FYLog.logNoop();
					break;
				} catch (Exception e1) {
					// Up to four binds are tried in total; after the fourth failure this reports
					// 300201 and stops retrying.
					if(l <= 3) {
						FYLog.logIgnored();
						l++;
					} else {
						FYLog.logError("prober", "init prober socket error", e1);
						listener.proberFailed(300201);
						break;
					}
				}
			}
			
			receiveThread = new ProbeReceiveThread();
			receiveThread.start();
		} catch (Exception e) {
			FYLog.logError("prober", "startProber error", e);
			listener.proberFailed(300200);
		}
	}
	
	private final class ProbeTimeoutTask extends TimerTask {
		@Override
		public void run() {
			// Zeroing the count and then reaching reportBestServer closes the socket, so a blocked
			// receive throws and the receive thread ends in its catch.
			pendingCount = 0;
			handler.sendEmptyMessage(1);
		}
	}
	
	private final class ProbeReceiveThread extends Thread {
		private boolean running = true; // 循环标记
		@Override
		public void run() {
			byte[] data = new byte[packetLength];
			try {
				final int size = servers.size();
				for(int i=0; i<size; i++) {
					final SipServer server = servers.get(i);
					Thread thread = new Thread() {
						@Override
						public void run() {
							try {
								ByteBuffer bb = ByteBuffer.allocate(packetLength);
								
								bb.put(requestHeader);
								
								// Expects a dotted-decimal IPv4 address; a non-numeric part
								// throws, and that probe is logged and never sent.
								String[] ipStr = server.ip.split("\\.");
								for(int i=0; i<ipStr.length; i++) {
									String str = ipStr[i];
									if(str != null && str.length() > 0) {
										Integer s = Integer.parseInt(str);
										bb.put(s.byteValue());
									}
								}
								
								// The port goes in big-endian, ByteBuffer's default order. The
								// layout is header 4 bytes, address 4, port 2, probe number 1,
								// then 4 zero bytes, and byte 16 stays zero from allocation.
								bb.putShort((short)server.port);
								bb.put((byte)server.serialNumber);
								for(int i=0; i<(packetLength - 11 - 1); i++) {
									bb.put((byte)0x00);
								}
								
								DatagramPacket dp = new DatagramPacket(bb.array(), packetLength, InetAddress.getByName(server.ip), server.port);
								// Taken in nanoseconds just before sending, so endTime minus
								// startTime spans the round trip.
								server.startTime = System.nanoTime();
								socket.send(dp);
							} catch(Exception e2) {
								FYLog.logError("prober", "Prober udp send error", e2);
							}
						}
					};
					thread.start();
				}
					
				while(true) {
					if(!running) {
						return;
					}
					DatagramPacket dp = new DatagramPacket(data, data.length);
					socket.receive(dp);
					
					ByteBuffer bb = ByteBuffer.wrap(data);
					
					// ip
					int start = 4;
					// Address, port and probe number are read at the offsets the request wrote
					// them, so a reply must echo those bytes to match an entry.
					Integer byte0 = (bb.get(start) & 0xFF);
					Integer byte1 = (bb.get(start+1) & 0xFF);
					Integer byte2 = (bb.get(start+2) & 0xFF);
					Integer byte3 = (bb.get(start+3) & 0xFF);
					
					String ip = byte0+"."+byte1+"."+byte2+"."+byte3;
					
					// port
					start = start + 4;
					int port = bb.getShort(start) & 0xFFFF;
					
					// 索引号
					start = start + 2;
					int serialNumber = bb.get(start) & 0xFF;
					
					SipServer item = null;
					
					for (SipServer server : servers) {
						if (server.ip.compareTo(ip) == 0
								&& server.port == port
								&& server.serialNumber == serialNumber) {
							item = server;
							break;
						}
					}
					
					// A reply that matches no entry records no time but still counts toward
					// pendingCount below.
					if(item != null) {
						item.endTime = System.nanoTime();
						FYLog.log(2, "prober", "SipServer:" + item);
					}
					
					// Cleared so that a shorter next reply does not carry leftover bytes from this
					// one.
					Arrays.fill(data, (byte) 0x00);
					
					pendingCount--;
					if(pendingCount <= 0) {
						break;
					}
				}
			
				if(timeoutTimer != null) {
					timeoutTimer.cancel();
				}
				
				reportBestServer();
			} catch (Throwable e) {
				FYLog.log(1, "prober", "receive udp error" + e);
			}
		}
	}
	
	private void reportBestServer() {
		if(socket != null && !socket.isClosed()) {
			socket.close();
			socket = null;
		}
		SipServer bestServer = null;
		
		long minDuration = Long.MAX_VALUE;
		
		// Scores each domain by its slowest answered probe, and the lowest score wins. For
		// example, probes of 10, 30 and 20 ms score 30, while 15 ms, 25 ms and one unanswered
		// probe score 25, so the second domain wins and its 25 ms entry is reported.
		for(String domain : sipDomains) {
			List<SipServer> servers = new ArrayList<SipServer>();

			for(SipServer server : this.servers) {
				if (domain.equals(server.ip + ":" + server.port)) {
					servers.add(server);
				}
			}
			
			SipServer slowestServer = null;
			long slowestDuration = 0;
			
			for(SipServer server : servers) {
				long duration = server.getDuration();
				// Only positive durations count, so an unanswered probe neither scores nor
				// disqualifies its domain.
				if(duration > 0 && duration > slowestDuration ) {
					slowestDuration = duration;
					
					slowestServer = server;
				}
			}
			
			if(slowestDuration > 0 && slowestDuration < minDuration) {
				minDuration = slowestDuration;
				bestServer = slowestServer;
			}
		}
		
		FYLog.logNoop();
		// Fails with 300204 when no probe of any domain was answered; on success the listener also
		// receives every probe entry.
		if(bestServer == null) {
			FYLog.log(1, "prober", "Best server not found");
			listener.proberFailed(300204);
		} else {
			FYLog.log(2, "prober", "Found best server:" + bestServer + ", qualityNum:" + bestServer.getDurationMillis());
			listener.proberSuccessful(bestServer, servers);
		}
	}
}
