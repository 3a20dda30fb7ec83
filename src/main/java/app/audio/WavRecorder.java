/*
 * Converts an MP3 file into a 16-bit stereo 44.1 kHz WAV file on a background thread.
 * startRecording writes a 44-byte header with placeholder lengths and starts a DecodeTask, which
 * feeds decoder frames to writePcm until the decoder returns 0 or stopRecording clears decoding.
 * finishWav then patches the real lengths into the header. Progress, completion, errors and the
 * size limit reach the listener through uiHandler, and running decides whether completion is
 * reported.
 */
package app.audio;

import android.os.Handler;
import android.os.Message;

import apicallbacks.WavRecordListener;

import cn.ixteren.service.karaoke.NativeMP3Decoder;

import com.elnetro.utils.StoragePaths;

import java.io.IOException;
import java.io.RandomAccessFile;

public class WavRecorder {

    // WAV参数
    private static final int BYTES_TOTAL        = 0x400000;         // 4MB = 约23秒
    private static final int SAMPLE_RATE        = 44100;
    private static final int CHANNEL_COUNT      = 2;                // 双声道
    private static final int BYTE_RATE          = SAMPLE_RATE * CHANNEL_COUNT * 2;  // 2 bytes per sample (16bit)
    private static final int FRAME_SAMPLES      = 8192;             // 每帧 short 数量

    // 录制状态
    private RandomAccessFile outputFile     = null;
    private boolean          running        = true;       // 任务是否运行
    /**
     * Volatile because stopRecording clears it on the caller's thread while the decode thread
     * polls it.
     */
    private volatile boolean decoding       = false;
    private int              bytesWritten   = 0;          // 已写入 PCM 字节数
    private int              lastReadCount  = 0;
    private byte[]           pcmBuffer      = null;

    // 回调
    private final WavRecordListener listener;

    // 主线程回调
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: listener.onComplete();                            break;
                case 1: listener.onError();                               break;
                case 2: listener.onProgress((Integer) msg.obj);           break;
                case 3: listener.onSizeLimit();                           break;
            }
            super.handleMessage(msg);
        }
    };

    public WavRecorder(WavRecordListener lis) {
        listener = lis;
    }

    /**
     * 将 short 数组写入 WAV 文件（自动转 16bit LE）
     */
    private void writePcm(short[] data, int len) {
        try {
            // 首次调用时分配缓冲区
            if (pcmBuffer == null || pcmBuffer.length < len * 2) {
                // Allocates twice the bytes needed, e.g. len 8192 gives 32,768 bytes of which
                // 16,384 are written.
                pcmBuffer = new byte[len * 4];
            }
            for (int i = 0; i < len; i++) {
                // Low byte then high byte: the little-endian 16-bit order WAV PCM uses.
                pcmBuffer[i * 2]     = (byte)  (data[i] & 0xFF);
                pcmBuffer[i * 2 + 1] = (byte) ((data[i] >> 8) & 0xFF);
            }
            outputFile.write(pcmBuffer, 0, len * 2);
            bytesWritten += len * 2;
            uiHandler.obtainMessage(2, bytesWritten).sendToTarget();  // 上报进度
            // Fires only when the total lands exactly on the limit; each full frame adds 16,384
            // bytes, so the 256th reaches it. Posting it does not stop decoding.
            if (bytesWritten == BYTES_TOTAL) {
                uiHandler.obtainMessage(3).sendToTarget();             // 达到最大时长
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing both flags ends the decode loop, and finishWav still runs, but the
            // completion message is skipped.
            decoding = false;
            running  = false;
            uiHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * 创建并初始化 WAV 文件头
     */
    private void writeWavHeader(RandomAccessFile file, long pcmDataLen, long totalLen,
                                long sampleRate, int channels, long byteRate) throws IOException {
        // Offsets 4 (RIFF size) and 40 (data size) are the fields finishWav rewrites; block align
        // 4 and 16 bits are fixed to two 16-bit channels.
        byte[] header = new byte[] {
                // RIFF
                'R','I','F','F',
                (byte)(totalLen & 0xFF),       (byte)((totalLen >> 8) & 0xFF),
                (byte)((totalLen >> 16) & 0xFF),(byte)((totalLen >> 24) & 0xFF),
                // WAVE
                'W','A','V','E',
                // fmt
                'f','m','t',' ',
                16,0,0,0,                      // fmt chunk size = 16
                1, 0,                           // PCM
                (byte)channels, 0,
                (byte)(sampleRate & 0xFF),     (byte)((sampleRate>>8) & 0xFF),
                (byte)((sampleRate>>16) & 0xFF),(byte)((sampleRate>>24) & 0xFF),
                (byte)(byteRate & 0xFF),       (byte)((byteRate>>8) & 0xFF),
                (byte)((byteRate>>16) & 0xFF), (byte)((byteRate>>24) & 0xFF),
                4, 0,                           // block align = channels * bits/8
                16, 0,                          // bits per sample
                // data
                'd','a','t','a',
                (byte)(pcmDataLen & 0xFF),     (byte)((pcmDataLen>>8) & 0xFF),
                (byte)((pcmDataLen>>16) & 0xFF),(byte)((pcmDataLen>>24) & 0xFF),
        };
        file.write(header, 0, header.length);
    }

    /**
     * 完成 WAV 文件：补充真实长度字段
     */
    public void finishWav() {
        try {
            outputFile.seek(4);
            // writeInt is big-endian, so bytes are reversed for WAV; the RIFF size counts all
            // bytes after its 8-byte preamble, e.g. 16,384 data bytes give 16,420.
            outputFile.writeInt(Integer.reverseBytes(36 + bytesWritten));   // RIFF chunk size
            outputFile.seek(40);
            outputFile.writeInt(Integer.reverseBytes(bytesWritten));         // data chunk size
            outputFile.close();
            pcmBuffer = null;
        } catch (Exception e) {
            e.printStackTrace();
            try { outputFile.close(); } catch (IOException ignored) { }
            running = false;
            uiHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * 开始转换：解码 MP3 → PCM → WAV
     */
    public void startRecording(String mp3Path) {
        // onStart and the onError in the catch below run directly on the caller's thread; the
        // other callbacks go through uiHandler.
        listener.onStart();
        String wavPath = getWavPath();
        try {
            StoragePaths.ensureDirectory(wavPath);
            StoragePaths.deleteFile(wavPath);
            outputFile = new RandomAccessFile(wavPath, "rw");
            // Data length 0 and RIFF size 36 describe an empty file until finishWav replaces them.
            writeWavHeader(outputFile, 0, 36, SAMPLE_RATE, CHANNEL_COUNT, BYTE_RATE);
            running      = true;
            decoding     = true;
            bytesWritten = 0;
            Thread decodeTask = new Thread(new DecodeTask(mp3Path));
            decodeTask.start();
        } catch (Exception e) {
            running = false;
            listener.onError();
            e.printStackTrace();
        }
    }

    /**
     * 停止解码：清除 decoding 标志，解码线程退出循环后自行封存 WAV 文件
     */
    public void stopRecording() {
        // The decode thread finishes its current frame, leaves the loop, seals the file and, with
        // running still true, reports completion.
        decoding     = false;
        lastReadCount = 0;
    }

    /**
     * 内部解码任务
     */
    class DecodeTask implements Runnable {
        private final String path;

        public DecodeTask(String p) {
            path = p;
        }

        @Override
        public void run() {
            if (!running) return;

            if (!StoragePaths.fileExists(path)) {
                uiHandler.obtainMessage(1).sendToTarget();   // 文件不存在
                return;
            }

            short[] buf = new short[FRAME_SAMPLES];

            // On -1 the file is closed without finishWav, so the header keeps its placeholder
            // lengths.
            int openResult = NativeMP3Decoder.initAudioPlayer(path, 0);
            if (openResult == -1) {
                try { outputFile.close(); } catch (IOException ignored) { }
                uiHandler.obtainMessage(1).sendToTarget();
                return;
            }

            while (decoding) {
                lastReadCount = NativeMP3Decoder.getAudioBuf(buf, buf.length);
                // A negative count is neither written nor taken as the end, so the loop reads
                // again.
                if (lastReadCount > 0) {
                    writePcm(buf, lastReadCount);
                }
                if (lastReadCount == 0) {
                    decoding = false;   // MP3 已读完
                    break;
                }
            }

            finishWav();
            NativeMP3Decoder.closeAudioFile();
            if (running) {
                uiHandler.obtainMessage(0).sendToTarget();
            }
        }
    }

    /** 返回生成的 WAV 文件路径 */
    public static String getWavPath() {
        // The file name is always music.wav under the directory StoragePaths returns.
        return StoragePaths.getInstance().getDecordWavPath() + "music.wav";
    }
}
