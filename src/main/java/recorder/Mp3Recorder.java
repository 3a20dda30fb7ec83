/*
 * Records microphone audio on a background thread and writes it as an MP3 file whose name comes
 * from the current time. The constructor gets an AudioRecord and encoder and picks a read size
 * from the channel setting. start2 sets the shared recording flag and runs a RecordTask. stop
 * clears the flag, so the task's loop ends and it closes the file and encoder. Each pass reads
 * PCM, widens mono to interleaved stereo, reports elapsed seconds to an optional LengthListener,
 * encodes and appends the bytes.
 */
package recorder;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioRecord;

import cn.ixteren.record.MP3Encoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Calendar;

public class Mp3Recorder {

    private MP3Encoder encoder;
    private AudioRecord audioRecord;
    private String outputDir;
    private String outputPath;
    private FileOutputStream outputStream;
    /**
     * Shared between threads: start2 sets it, stop clears it, and run checks it before each read.
     */
    private boolean recording = false;
    private int bufferSize;
    /**
     * One-element array that procMp3Encode fills; its first slot is the byte count written from
     * encodeBuffer.
     */
    int[] encodedSize = new int[1];
    RandomAccessFile rawFile = null;

    private float gain = 0.7f;

    public static Mp3Recorder create(Activity context3) {
        return new Mp3Recorder(context3);
    }

    private Mp3Recorder(Activity context3) {
        outputDir = context3.getExternalCacheDir().getAbsolutePath() + "/music/ktv/";
        encoder = new MP3Encoder();
        audioRecord = encoder.createAudioRecord(context3);
        int channelConfig = MP3Encoder.channelConfig;
        // Shorts per read: 2048 mono samples or 4096 interleaved stereo samples, both giving 4096
        // stereo shorts per pass.
        if (channelConfig == AudioFormat.CHANNEL_IN_MONO) {
            bufferSize = 2048;
        } else if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) {
            bufferSize = 4096;
        }
    }

    public void start2() {
        recording = true;
        RecordTask task = new RecordTask();
        new Thread(task).start();
    }

    /**
     * Only clears the flag; the worker finishes its current pass and closes the file afterwards.
     */
    public String stop() {
        recording = false;
        return outputPath;
    }

    /**
     * Builds a new name from the current clock rather than returning outputPath.
     */
    public String getAacFilePath() {
        return buildFileName();
    }

    /**
     * 根据年月日时分秒返回文件的名字
     *
     * @return 存放MP3音频的文件路径
     */
    private String buildFileName() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // Zero-padded fields give outputDir plus yyyy_MM_dd_HH_mm_ss.mp3, so two calls in the same
        // second yield the same name.
        return String.format("%s%04d_%02d_%02d_%02d_%02d_%02d.mp3", outputDir
                , year, month, day, hour, minute, second);
    }


    private LengthListener lengthListener;

    private class RecordTask implements Runnable {

        /**
         * Stereo reads fill srcBuffer; mono reads use its first 2048 slots, and tempBuffer always
         * holds 4096 interleaved shorts.
         */
        short[] srcBuffer = new short[4096];
        short[] tempBuffer = new short[4096];
        byte[] encodeBuffer = new byte[8192];
        byte[] encodeBuffer2 = new byte[8192];

        @Override
        public void run() {
            if (audioRecord == null) {
                return;
            }

            try {
                //生成带绝对路径和后缀的录音文件名
                outputPath = buildFileName();
                //判断父目录是否存在
                File parentDir = new File(outputDir);
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }

                outputStream = new FileOutputStream(new File(outputPath));
                // 44100 Hz and two channels, the same figures bytesToSeconds divides by.
                encoder.initMp3Encoder(44100, 2);
                audioRecord.startRecording();
                int readLen = 0;
                long length = 0;

                while (recording) {
                    readLen = audioRecord.read(srcBuffer, 0, bufferSize);

                    // On these error codes the pass is skipped, so neither length nor the file
                    // changes.
                    if (readLen == AudioRecord.ERROR_INVALID_OPERATION
                            || readLen == AudioRecord.ERROR_BAD_VALUE) {
                        //读取失败，跳过本次数据
                    } else {
                        if (bufferSize == 2048) {
                            //单声道数据复制成双声道
                            for (int i = 0; i < 2048; i++) {
                                // Mono sample i becomes both the left and right sample, at 2i and
                                // 2i+1.
                                tempBuffer[2 * i] = srcBuffer[i];
                                tempBuffer[2 * i + 1] = srcBuffer[i];
                            }

                        } else {
                            System.arraycopy(srcBuffer, 0, tempBuffer, 0, srcBuffer.length);
                        }

                        // Each pass adds 8192 bytes, so seconds advance by one about every 22 passes.
                        length += tempBuffer.length * 2;
                        if (lengthListener != null) {
                            lengthListener.onLength(bytesToSeconds(length));
                        }

                        encoder.procMp3Encode(tempBuffer, encodeBuffer, encodedSize);
                        outputStream.write(encodeBuffer, 0, encodedSize[0]);
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on the worker thread, whether the loop ended normally or threw.
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    encoder.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setRecordLengthDelegate(LengthListener listener) {
        this.lengthListener = listener;
    }

    /**
     * Divides by 44100 × 2 × 2 = 176400 bytes per second, truncating: 352800 bytes gives 2, 176399
     * gives 0.
     */
    private long bytesToSeconds(long bytes) {
        int NUM_CHANNEL = 2;
        int BYTES_PER_CHANNEL = 2;
        float SAMPLE_RATE = 44100.f;
        return (int)(bytes / (SAMPLE_RATE * NUM_CHANNEL * BYTES_PER_CHANNEL));
    }

    /**
     * Called on the recording thread, not on the thread that called start2.
     */
    public interface LengthListener {
        void onLength(long seconds);
    }
}
