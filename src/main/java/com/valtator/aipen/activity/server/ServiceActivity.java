/*
 * Receives notebooks from another device over a TCP link on one port and stores them as local
 * notebook data. initData starts a listening thread and also dials the Wi-Fi gateway, and either
 * path yields a ConnectThread whose incoming bytes reach ActivityHandler as GET_MSG messages and
 * are queued in cacheQueue. A background parse loop drains that queue. In message mode it cuts
 * JSON frames between two hex markers and acts on their code: 2 lists notebooks, 3 announces a zip
 * of a given length, and -1 closes. In file mode it writes raw bytes into that zip until the
 * length is reached. The shared flags startFile, notWaitUnZip and flag switch and pause that loop,
 * and unzipBooks, run when a SEND_MSG_SUCCESS message carries the end marker, extracts the zip,
 * records the notebook and its pages, and resumes parsing.
 */
package com.valtator.aipen.activity.server;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.valtator.aipen.R;
import com.valtator.aipen.activity.FragmentBaseActivity;
import com.valtator.aipen.base.ui.BaseFragment;
import com.valtator.aipen.bean.QpenDataBean;
import com.valtator.aipen.bean.QpenZipBean;
import com.valtator.aipen.common.AppCommon;
import com.valtator.aipen.common.dialog.DialogHelper;
import com.valtator.aipen.common.dialog.listener.ConfirmListener;
import com.valtator.aipen.common.utils.StringUtils;
import com.valtator.aipen.common.utils.ToastUtils;
import com.valtator.aipen.common.utils.ZipUtil;
import com.valtator.aipen.databinding.ActivityServiceBinding;
import com.valtator.aipen.db.model.PageData;
import com.valtator.aipen.fragment.FragmentServer;
import com.valtator.aipen.fragment.FragmentServiceList;
import com.valtator.aipen.qpen.listener.IQPenCollectNotebookListener;
import com.valtator.aipen.qpen.listener.IQPenDeleteNotebookListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;

public class ServiceActivity extends FragmentBaseActivity {

    /**
     * Message.what codes dispatched by ActivityHandler; this class itself posts SEND_MSG_PROGRESS
     * and SEND_FILE_SUCCESS, and the same handler is handed to the listener and connect threads.
     */
    public static final int DEVICE_CONNECTING = 1;
    public static final int DEVICE_CONNECTED = 2;
    public static final int SEND_MSG_SUCCESS = 3;
    public static final int SEND_MSG_ERROR = 4;
    public static final int SEND_MSG_PROGRESS = 5;
    public static final int GET_MSG = 6;
    public static final int SEND_FILE_SUCCESS = 7;
    public static final int UNZIP_FILE_FAILURE = 8;

    /**
     * Used both for the listening socket and for the outbound connection to the gateway, so both
     * ends must use this same port.
     */
    private static final int PORT = 5558;
    /**
     * True from a code-2 list until a code -1 message or the last notebook is unzipped; while
     * true, leaving asks the user to confirm first.
     */
    private boolean isConnection = false;
    private int count;

    private ActivityServiceBinding mBinding;
    FragmentServer fragmentServer;
    FragmentServiceList fragmentServiceList;

    private ConnectThread connectThread;
    private ListenerThread listenerThread;
    /**
     * The zip being received for the current notebook; replaced by each code-3 header and read by
     * unzipBooks after the SEND_MSG_SUCCESS message.
     */
    private File file;
    FileOutputStream fileOutputStream;
    /**
     * Writer for the zip body, opened over fos for each code-3 header and closed after unzipping
     * or on destroy.
     */
    private BufferedOutputStream bos;
    private FileOutputStream fos;
    ActivityHandler handler;
    /**
     * Notebook metadata from the code-2 list; dbNote looks up the current notebook here, and
     * unzipBooks compares its size with the number of finished notebooks.
     */
    private ArrayList<QpenDataBean> migrationdata;
    /**
     * Id of the notebook currently being transferred; it names both the zip file and the
     * extraction folder.
     */
    private String notebook_id;
    /**
     * Bytes left over from the previous chunk, either a partial frame or whatever follows a
     * marker; the parse loop prepends them to the next polled chunk.
     */
    private byte[] tempContent;

    @Override
    protected BaseFragment getFirstFragment() {
        // fragmentServer is only assigned in initEvent, so this returns null if it is called
        // earlier.
        return fragmentServer;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.main_container;
    }

    @Override
    protected void setLayout() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_service);
    }

    @Override
    protected void initView() {
        mBinding.includeTopBar.tvTitle.setText(R.string.str_get_data);
    }

    @Override
    protected void initData() {
        handler = new ActivityHandler(ServiceActivity.this);

        // The listener is started first so that an inbound connection on PORT can be accepted
        // while the outbound dial below is still waiting.
        listenerThread = new ListenerThread(PORT, handler);
        listenerThread.start();
        // The wait and the connection run off the main thread, where Android forbids network I/O.
        new Thread() {
            @Override
            public void run() {
        try {
            // Delays the outbound dial by one second after the listener has started.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Socket socket = null;
        try {
            // Dials the Wi-Fi gateway on the same port; if this fails the exception is only
            // printed, and connectThread stays unset until the listener reports DEVICE_CONNECTING.
            String ip = getWifiRouteIPAddress(ServiceActivity.this);
            socket = new Socket(ip, PORT);

            connectThread = new ConnectThread(ServiceActivity.this,socket, handler);
            connectThread.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
            }
        }.start();
        // Starts the parse loop from the main thread's queue; the loop is a field initialised with
        // the instance, so it already exists here, and a Thread can only be started once.
        handler.post(new Runnable() {
            @Override
            public void run() {
                thread.start();
            }
        });

    }

    /**
     * 根据Wifi信息获取Wifi网关IP地址
     */
    private static String getWifiRouteIPAddress(Context context) {
        // Returns the gateway of the current Wi-Fi network as the peer to dial; a gateway value of
        // 0 formats as 0.0.0.0.
        WifiManager wifi_service = (WifiManager) context.getSystemService(WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifi_service.getDhcpInfo();
        //DhcpInfo中的gateway是一个int型的变量，通过Formatter将其转化为字符串IP地址
        String routeIpAddress = Formatter.formatIpAddress(dhcpInfo.gateway);
        Log.i("route ip", "wifi route ip：" + routeIpAddress);
        return routeIpAddress;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing flag ends the parsing loops.
        flag = false;
        // Closing bos flushes its buffer into fos before the stream closes.
        if (bos != null) {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Both socket threads are closed and nulled, so a later DEVICE_CONNECTING message finds no
        // listener and builds nothing.
        if (listenerThread != null) {
            listenerThread.close();
        }
        listenerThread = null;
        if (connectThread != null) {
            connectThread.close();
        }
        connectThread = null;

        if(fileOutputStream !=null){
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initEvent() {
        // getFirstFragment and the handler's switchFragment calls depend on these fragments being
        // set.
        fragmentServer = new FragmentServer();
        fragmentServiceList = FragmentServiceList.newInstance();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the top-bar back icon and is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                backClick();
                break;
        }
    }

    /**
     * Both branches send a code -1 message, the same code operateResult treats as a close request,
     * before finishing; with a transfer active the user must confirm first.
     */
    private void backClick() {
        if (isConnection) {
            dialog = DialogHelper.showConfirm(getSupportFragmentManager(), new ConfirmListener() {
                @Override
                public void cancel() {
                    dismissDialog();
                }

                @Override
                public void confirm(View view) {
                    if (connectThread != null) {
                        QpenZipBean bean = new QpenZipBean();
                        bean.setCode(-1);
                        connectThread.sendData(gson.toJson(bean));
                    }
                    finish();
                    dismissDialog();
                }
            }, R.string.str_close_tips, R.string.dialog_confirm_text);
        } else {
            if (connectThread != null) {
                QpenZipBean bean = new QpenZipBean();
                bean.setCode(-1);
                connectThread.sendData(gson.toJson(bean));
            }
            finish();
        }
    }


    /**
     * Builds root/uid/notebook_id.zip and returns null for any id whose canonical path leaves the
     * user folder, such as ../x; an existing file is deleted first, so each transfer starts from
     * an empty file.
     */
    private File createZipFile() {
        String fileName = notebook_id + ".zip";
        String path = AppCommon.NQ_SAVE_ROOT_PATH + File.separator + AppCommon.getUserUID();
        File file = new File(path + "/" + fileName);
        if (!isInsideDir(new File(path), file)) {
            return null;
        }
        if (file.exists()) {
            file.delete();
        }
        FileUtils.createOrExistsFile(file);
        return file;
    }

    /**
     * Compares canonical paths, which resolve .. segments, and requires the child to start with
     * the directory plus a separator, so /data/u1 is not treated as containing /data/u10/x; an I/O
     * error while resolving counts as outside.
     */
    private static boolean isInsideDir(File dir, File child) {
        try {
            String base = dir.getCanonicalPath();
            String target = child.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * For each entry in migrationdata with the current notebook_id, deletes the old notebook,
     * creates it again, adds the listed pages, then adds a page for every numbered subfolder of
     * the extracted folder that is not already in the page list; the listener callbacks are empty,
     * so their outcomes are ignored.
     */
    private void dbNote(File file) {
        for (QpenDataBean bean : migrationdata) {
            if (bean.getNotebook_id().equals(notebook_id)) {
                //先删除上位机数据，防止重复创建
                AppCommon.deleteNoteBook(AppCommon.getUserUID(),bean.getNotebook_id(), new IQPenDeleteNotebookListener() {
                    @Override
                    public void onSuccessful() {

                    }

                    @Override
                    public void onFail() {

                    }
                });

                //创建新的NoteBook
                AppCommon.createMigrationNoteBook(Integer.parseInt(bean.getBook_no()), bean.getCover_id(), AppCommon.getUserUID(),
                        bean.getNotebook_name(), bean.getNotebook_id(), new IQPenCollectNotebookListener() {
                            @Override
                            public void onSuccessful() {

                            }

                            @Override
                            public void onFail() {

                            }
                        });
                //创建页数据
                for (QpenDataBean.PageSBean pag : bean.getPages()) {
                    AppCommon.createPageData(this, bean.getNotebook_id(), Integer.parseInt(bean.getBook_no()),
                            Integer.parseInt(pag.getPage_no()), pag.getPage_name());
                }

                //遍历文件夹，获取所有页
                List<File> files = FileUtils.listFilesInDir(file);
                List<PageData> pageDataList = AppCommon.loadPageDataList(bean.getNotebook_id(),false);
                for (File item : files) {
                    if (item.isDirectory()) {
                        PageData pageData = new PageData();
                        try {
                            pageData.pageNum = Integer.parseInt(item.getName());
                            pageData.name = getString(R.string.label_text) + Integer.parseInt(item.getName());
                            // Matching against the loaded pages relies on PageData.equals.
                            if (!pageDataList.contains(pageData)) {
                                AppCommon.createPageData(this, bean.getNotebook_id(), Integer.parseInt(bean.getBook_no()), pageData.pageNum, pageData.name);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }

            }
        }
    }


    /**
     * Holds the activity weakly so queued messages do not keep a finished activity alive; once the
     * activity is collected, every message is dropped; it runs on the looper of the thread that
     * created it.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference<ServiceActivity> activityRef;

        public ActivityHandler(ServiceActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ServiceActivity serviceActivity = activityRef.get();
            if (serviceActivity == null) {
                return;
            }
            switch (msg.what) {
                case DEVICE_CONNECTING:
                    // Builds a ConnectThread over the socket the listener holds, on a worker
                    // thread, replacing any connection made by the outbound dial.
                    new Thread() {
                        @Override
                        public void run() {
                            if (serviceActivity.listenerThread != null) {
                                Socket socket = serviceActivity.listenerThread.getSocket();

                                serviceActivity.connectThread = new ConnectThread(serviceActivity,
                                        socket, serviceActivity.handler);
                                try {
                                    serviceActivity.connectThread.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }.start();
                    break;
                case DEVICE_CONNECTED:
                    ToastUtils.showShort(R.string.str_connect_success);
                    serviceActivity.switchFragment(serviceActivity.fragmentServiceList);
                    break;
                case GET_MSG:
                    // Raw received chunks go into the concurrent queue, whose only reader is the
                    // parse loop on its own thread.
                    byte[] bs = msg.getData().getByteArray("MSG");
                    serviceActivity.cacheQueue.offer(bs);
                    break;
                case SEND_MSG_SUCCESS:
                    //发送书本成功
                    String msgInfo = msg.getData().getString("MSG");
                    // Only a success message whose text equals the end marker triggers extraction;
                    // unzipping runs on a new thread because it does file I/O, and it uses the zip
                    // from the latest code-3 header.
                    if ("abcdeffedcba".equals(msgInfo)) {
                        AppCommon.setNotebooksChange(true);

                        new Thread() {
                            @Override
                            public void run() {
                                Log.e("test data", "执行解压");
                                serviceActivity.unzipBooks(serviceActivity.file);
                            }
                        }.start();
                    }
                    break;
                case SEND_MSG_PROGRESS:
                    //下发进度
                    int p = msg.arg1;
                    // arg1 is the percentage from operateResult2, in the range 0 to 100.
                    serviceActivity.fragmentServiceList.setCurCount(p);
                    break;
                case SEND_MSG_ERROR:
                    break;
                case SEND_FILE_SUCCESS:
                    // Posted by operateResult2 once every byte is written; it replies to the peer
                    // with the end marker, and m.obj is not read here.
                    serviceActivity.sentSuccess();
                    break;
                case UNZIP_FILE_FAILURE:
                    // Posted when extraction fails, so the progress dialog does not stay open.
                    serviceActivity.dismissDialog();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Outer loop runs until flag clears, and the inner loop only while notWaitUnZip holds;
     * startFile selects file mode for raw zip bytes or message mode for framed JSON.
     */
    Thread thread  = new Thread() {
        public void run() {
            while (flag) {
                // Parsing pauses while notWaitUnZip is false, which operateResult2 sets once the
                // whole file has arrived, and resumes when unzipBooks sets it back. This loop
                // keeps spinning while the queue is empty and no file bytes are carried.
                while (flag && notWaitUnZip) {
                    if (!cacheQueue.isEmpty() || (startFile && tempContent != null && tempContent.length > 0)) {
                        byte[] bytesBuffer;
                        // Leftover bytes are joined in front of the next chunk, so 3 carried bytes
                        // plus a 10-byte chunk give a 13-byte buffer; in file mode with an empty
                        // queue, the leftovers are processed alone.
                        if (tempContent != null && tempContent.length > 0) {
                            byte[] tempBuffer = cacheQueue.isEmpty() ? new byte[0] : cacheQueue.poll();
                            bytesBuffer = Arrays.copyOf(tempContent, tempContent.length+tempBuffer.length);
                            System.arraycopy(tempBuffer, 0, bytesBuffer, tempContent.length, tempBuffer.length);
                            tempContent = null;
                        }else{
                            bytesBuffer = cacheQueue.poll();
                        }
                        if (startFile) {
                            // In file mode everything before the end marker is zip data; the
                            // marker and whatever follows it are kept in tempContent for message
                            // mode once extraction resets startFile.
                            int index = strstr(bytesBuffer, StringUtils.hexStringToBytes("abcdeffedcba"), 0, bytesBuffer.length);
                            if(index != -1){
                                byte[] tempBytes = new byte[index];
                                System.arraycopy(bytesBuffer, 0, tempBytes, 0, tempBytes.length);
                                operateResult2(tempBytes);
                                //存储剩余的字节数组
                                byte[] temp = new byte[bytesBuffer.length - tempBytes.length];
                                System.arraycopy(bytesBuffer,tempBytes.length,temp,0,temp.length);
                                tempContent = temp;
                            }else{
                                // No marker means the whole chunk is zip data.
                                operateResult2(bytesBuffer);
                                tempContent = null;
                            }

                        } else {
                            // Message mode searches the hex text of the buffer, where a frame is
                            // the start marker, the JSON bytes, then the end marker.
                            String tempMsg = StringUtils.bytesToHexString(bytesBuffer);
                            if(tempMsg.contains("12345678") && tempMsg.contains("87654321")){
                                byte[] tempByte = StringUtils.hexStringToBytes(tempMsg.substring(tempMsg.indexOf("12345678") + "12345678".length(),
                                        tempMsg.indexOf("87654321")));
                                // Decoded with the platform default charset, which is UTF-8 on
                                // Android.
                                String msg = new String(tempByte);
                                try {
                                    operateResult(msg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                //计算索引位置
                                byte[] revert_byte = StringUtils.hexStringToBytes("87654321");
                                int index = strstr(bytesBuffer,revert_byte,0,bytesBuffer.length);
                                tempContent = new byte[bytesBuffer.length-index - revert_byte.length];
                                System.arraycopy(bytesBuffer,index+revert_byte.length,tempContent,0,tempContent.length);
                            }else if (tempMsg.startsWith("abcdeffedcba")){
                                sentSuccess();
                                byte[] temp = StringUtils.hexStringToBytes("abcdeffedcba");
                                tempContent = new byte[bytesBuffer.length - temp.length];
                                System.arraycopy(bytesBuffer,temp.length,tempContent,0,tempContent.length);
                            }else{
                                // Matches neither pattern, so the whole buffer is kept, since a
                                // frame may still be split across chunks.
                                tempContent = bytesBuffer;
                            }

                        }

                    }
                }
            }
        }
    };

    /**
     * 判断str1中是否包含str2，返回str2在str1中的起始索引，没有则返回-1
     */
    public static int strstr(byte[] str1,byte[] str2,int start,int end){
        if(str2 == null){
            return start;
        }else{
            int temp = 0;
            while(start < str1.length && start < end) {
                //循环，以str1的每个元素为开始节点，挨个与str2的第一个元素做比较。如果第一个元素相同，那么就开始一次比较后面的元素...
                // 直到str2中的元素全部取完，说明包含，这个时候返回str1开始的索引
                //或者只进行到倒数第二个（str1.length-1），再或者str2已经开始和后面的元素不同了
                if (str1[start + temp] == str2[temp]) {
                    temp ++;
                    if (temp >= str2.length) {
                        return start;
                    }
                    if((start + temp) >= str1.length  || temp >= str2.length){
                        start ++;
                        temp=0;
                    }
                } else {
                    //从下一个元素作为开头再比较
                    start ++;
                    temp=0;
                }
            }
            //程序到这还没出去则说明没有
            return -1;
        }
    }




    /**
     * Zip size announced by the code-3 header; the transfer ends when progress equals it exactly.
     */
    private long length;
    private void operateResult(String msg) {
        // This first parse reads only the code; the code-2 branch parses again with a generic
        // TypeToken to get the notebook list.
        QpenZipBean qpenZipBean = gson.fromJson(msg, QpenZipBean.class);
        if (qpenZipBean != null) {
            if (qpenZipBean.getCode() == 2) {
                // The code-2 work runs on the UI thread because it switches fragments, shows the
                // progress dialog and hands the list to the fragment.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switchFragment(fragmentServiceList);
                        dialog = DialogHelper.showProgress(getSupportFragmentManager(), getString(R.string.str_zip_send), false);
                        isConnection = true;

                        Type type = new TypeToken<QpenZipBean<ArrayList<QpenDataBean>>>() {
                        }.getType();
                        QpenZipBean<ArrayList<QpenDataBean>> zipBean = new Gson().fromJson(msg, type);
                        migrationdata = zipBean.getData();
                        fragmentServiceList.setData(migrationdata);
                        fragmentServiceList.sendMigration();
                    }
                });
            } else if (qpenZipBean.getCode() == 3) {
                //记录当前接收的笔记本
                notebook_id = qpenZipBean.getNotebook_id();
                //创建zip文件
                file = createZipFile();
                // When the id resolves outside the user folder, the header is ignored and
                // startFile stays false, so the parser keeps reading messages.
                if (file == null) {
                    return;
                }
                //设置接收文件名
                connectThread.setFileName(qpenZipBean.getNotebook_id()+".zip",qpenZipBean.getLength());
                // Progress is reset for each file, so the percentage and the completion test count
                // only this notebook's bytes.
                progress = 0;
                length = qpenZipBean.getLength();

                try {
                     fos = new FileOutputStream(file);
                     bos = new BufferedOutputStream(fos);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fragmentServiceList.sendDataInfo(notebook_id,length,0);
                    }
                });
                // The parse loop that called this method then treats everything after this frame
                // as zip data, including bytes already carried in tempContent.
                startFile = true;
            } else if (qpenZipBean.getCode() == -1) {
                // A close request from the peer clears the transfer state so leaving needs no
                // confirmation, then finishes the activity.
                isConnection = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Filled by the handler on the main thread and drained by the parse loop, which is why the
     * queue is concurrent.
     */
    private volatile Queue<byte[]> cacheQueue = new ConcurrentLinkedDeque<>();

    /**
     * True from a code-3 header until unzipBooks finishes or fails.
     */
    private volatile boolean startFile = false;
    /**
     * Time of the last progress message, used to throttle progress updates.
     */
    private long lastTime = 0;
    long progress = 0;
    /**
     * Appends a slice of zip bytes and reports progress at most once every two seconds; 512 of
     * 2048 bytes reports 25. When progress reaches length exactly, it reports 100, pauses the
     * parse loop and posts SEND_FILE_SUCCESS. Write errors are only logged.
     */
    private void operateResult2(byte[] bytes) {

            if(bytes == null || bytes.length == 0){
                return;
            }
            try {

                bos.write(bytes, 0, bytes.length);
                // Flushing each slice puts the bytes into the file before the zip is read.
                bos.flush();

                progress += bytes.length;
                Log.i("ConnectThread", progress + "---" + length + "| " + (progress * 100 / length) + "% |");
                if (System.currentTimeMillis() - lastTime > 2000) {
                    lastTime =  System.currentTimeMillis();
                    Message message = Message.obtain();
                    message.what = SEND_MSG_PROGRESS;
                    message.arg1 = (int) (progress * 100 / length);
                    handler.sendMessage(message);
                }
                if (progress == length) {

                    Log.i("ConnectThread", "======== 文件接收成功 ========" + bytes.length);
                    Message message = Message.obtain();
                    message.what = SEND_MSG_PROGRESS;
                    message.arg1 = 100;
                    handler.sendMessage(message);

                    // Pausing here keeps the parse loop from handling the bytes after the file,
                    // which sit in tempContent, until unzipBooks has reset startFile.
                    notWaitUnZip = false;

                    Message m = Message.obtain();
                    m.what = SEND_FILE_SUCCESS;
                    m.obj = notebook_id + ".zip";
                    handler.sendMessage(m);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.i("ConnectThread", "Exception" + ex.getMessage());
            }

    }

    /**
     * False while a finished zip waits for extraction; the inner parse loop runs only while this
     * is true.
     */
    private volatile boolean notWaitUnZip = true;
    /**
     * Clearing this ends the parse loop for good; it is set false on destroy or after the last
     * notebook.
     */
    private volatile boolean flag = true;

    /**
     * 发送成功
     */
    private  void sentSuccess(){
        connectThread.sendDataNoHead("abcdeffedcba");
    }



    /**
     * Extracts the zip into a folder with the same name minus .zip, deletes the zip, marks the
     * notebook done, records it through dbNote, closes the zip streams and lets parsing resume in
     * message mode. Returns false only when the zip no longer exists; after an IOException it
     * still returns true once the failure is reported.
     */
    private boolean unzipBooks(File file){
        if(file.exists()){
            String targetName = AppCommon.NQ_SAVE_ROOT_PATH + File.separator +
                    AppCommon.getUserUID() + File.separator + file.getName().replace(".zip","");
            FileUtils.createOrExistsDir(targetName);
            try {
                ZipUtil.unzip(file.getAbsolutePath(), targetName);
                FileUtils.delete(file);
                fragmentServiceList.setDataStatus(notebook_id);
                // When the count of finished notebooks reaches the size of the announced list, the
                // parse loop is stopped and the dialog is closed on the UI thread.
                if(fragmentServiceList.getMapSize() == migrationdata.size()){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 停止该线程
                            flag = false;
                            notWaitUnZip = false;
                            startFile = false;
                            dismissDialog();
                            showToast(R.string.str_get_success);

                        }
                    });
                    isConnection = false;
                }
                dbNote(new File(targetName));

                if (bos != null) {
                    bos.close();
                }
                if (fos != null) {
                    fos.close();
                }

                Log.e("test data","unzipBooks 完成，重置状态");
                // Returns to message mode with parsing unpaused, so the carried marker bytes are
                // handled next.
                startFile=false;
                notWaitUnZip=true;

            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(e.getMessage());
                    }
                });
                // On failure the loop is also unpaused in message mode, and the handler closes the
                // dialog.
                startFile=false;
                notWaitUnZip=true;
                handler.sendEmptyMessage(UNZIP_FILE_FAILURE);
            }

            return true;
        }
        return false;
    }

    public void createFileAdd(String file, byte[] content, boolean isAppend) {
        new Thread(){
            @Override
            public void run() {
                try {
                    fileOutputStream.write(content);
                    fileOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Shared Gson for parsing frames and encoding the close message; the code-2 branch uses its
     * own instance for the typed parse.
     */
    private Gson gson = new Gson();
    /**
     * 判断json数据
     */

    public boolean getJSONType(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        String trimmed = content.trim();
        if ((trimmed.startsWith("{") && trimmed.endsWith("}")) || (trimmed.startsWith("[") && trimmed.endsWith("]"))) {
            return true;
        } else {
            return false;
        }
    }
}
