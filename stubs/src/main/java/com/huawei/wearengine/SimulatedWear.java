// Stand-in device world for the Huawei Wear Engine stand-in: a run registers simulated bonded watches here; none by default.
package com.huawei.wearengine;

import android.os.Handler;
import android.os.Looper;

import com.huawei.wearengine.auth.Permission;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.p2p.Message;
import com.huawei.wearengine.p2p.Receiver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final class SimulatedWear {
    private static final List<Watch> WATCHES = new ArrayList<>();
    private static final Set<Permission> GRANTED = new HashSet<>();
    private static boolean userGrantsOnRequest;

    private SimulatedWear() {}

    /** Registers a bonded, connected watch. */
    public static Watch addWatch(String name, String model) {
        Watch watch = new Watch(new Device(name, model));
        WATCHES.add(watch);
        return watch;
    }

    /** Whether the user accepts the next permission requests (default: the user cancels). */
    public static void setUserGrantsOnRequest(boolean grants) {
        userGrantsOnRequest = grants;
    }

    public static void grant(Permission... permissions) {
        for (Permission p : permissions) GRANTED.add(p);
    }

    public static boolean isGranted(Permission p) {
        return GRANTED.contains(p);
    }

    public static boolean userGrantsOnRequest() {
        return userGrantsOnRequest;
    }

    /** Forgets all watches and permissions. */
    public static void clear() {
        WATCHES.clear();
        GRANTED.clear();
        userGrantsOnRequest = false;
    }

    public static List<Device> bondedDevices() {
        List<Device> list = new ArrayList<>();
        for (Watch w : WATCHES) list.add(w.device);
        return list;
    }

    public static Watch find(Device device) {
        for (Watch w : WATCHES) if (w.device == device) return w;
        return null;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** One simulated watch: its apps, the messages it got from the phone and the ones it sends. */
    public static final class Watch {
        public final Device device;
        private final Map<String, Boolean> apps = new HashMap<>(); // package -> running
        private final List<Message> received = new ArrayList<>();
        private final List<Message> outbox = new ArrayList<>();
        private final List<Receiver> receivers = new ArrayList<>();
        private Consumer<Message> onReceive;

        Watch(Device device) {
            this.device = device;
        }

        public Watch setConnected(boolean connected) {
            device.setConnected(connected);
            return this;
        }

        /** Installs a watch app; a ping starts it if it is not running. */
        public Watch installApp(String packageName, boolean running) {
            apps.put(packageName, running);
            return this;
        }

        public boolean isInstalled(String packageName) {
            return apps.containsKey(packageName);
        }

        public boolean isRunning(String packageName) {
            return Boolean.TRUE.equals(apps.get(packageName));
        }

        public void start(String packageName) {
            if (apps.containsKey(packageName)) apps.put(packageName, true);
        }

        /** Called with each message the phone sends to this watch. */
        public Watch setOnReceive(Consumer<Message> listener) {
            onReceive = listener;
            return this;
        }

        /** Messages the phone sent to this watch, oldest first. */
        public List<Message> received() {
            return new ArrayList<>(received);
        }

        public void receive(Message message) {
            received.add(message);
            if (onReceive != null) onReceive.accept(message);
        }

        /** The watch sends a text message to the phone; it waits until a receiver is registered. */
        public void send(String text) {
            Message m = new Message.Builder().setPayload(text.getBytes(StandardCharsets.UTF_8)).build();
            outbox.add(m);
            deliver();
        }

        public void addReceiver(Receiver r) {
            if (!receivers.contains(r)) receivers.add(r);
            deliver();
        }

        public boolean removeReceiver(Receiver r) {
            return receivers.remove(r);
        }

        private void deliver() {
            if (receivers.isEmpty() || !device.isConnected()) return;
            for (Message m : outbox) {
                for (Receiver r : new ArrayList<>(receivers)) post(() -> r.onReceiveMessage(m));
            }
            outbox.clear();
        }
    }

    /** Removes a receiver from every watch; false if none had it. */
    public static boolean removeReceiver(Receiver r) {
        boolean any = false;
        for (Watch w : WATCHES) any |= w.removeReceiver(r);
        return any;
    }
}
