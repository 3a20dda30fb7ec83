/*
 * Extracts a zip archive into a directory and can delete the archive afterwards. unzipFile reads
 * the entries in order and passes each name through resolveEntry to get a target File inside the
 * output directory. It creates folders as needed and copies file data in 1 KB chunks.
 */
package com.elnetro.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {


    //解压zip到指定的路径
    public static void unzipFile(String zipFileString, String outPathString, boolean isDelete) throws Exception{
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString));
        ZipEntry zipEntry;
        String szName = "";
        try {
        while((zipEntry = inZip.getNextEntry()) != null){
            szName = zipEntry.getName();

            if(zipEntry.isDirectory()){
//                获取部件的文件夹名
                szName = szName.substring(0, szName.length()-1);
                File folder = resolveEntry(outPathString, szName);
                folder.mkdirs();
            }else{
                File file = resolveEntry(outPathString, szName);
                // An existing file is not skipped; the FileOutputStream below truncates and
                // overwrites it.
                if (!file.exists()){
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
//                将文件输出
                FileOutputStream out = new FileOutputStream(file);
                try {
                int len ;
                byte[] buffer = new byte[1024];
                // inZip.read returns -1 at the end of the current entry, not of the whole archive,
                // so this loop copies exactly one entry.
                while((len = inZip.read(buffer)) != -1){
                    out.write(buffer, 0, len);
                    out.flush();
                }
                } finally {
                    out.close();
                }
            }
        }
        } finally {
            inZip.close();
        }
        // The zip is deleted only after the stream is closed and every entry has been extracted;
        // any exception above skips this step and leaves the archive in place.
        if(isDelete){
//            删除zip原文件
            try {
                File file = new File(zipFileString);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception ex) {
            }
        }
    }

    //解析压缩条目的输出路径，并确保其位于目标目录之内
    private static File resolveEntry(String outPathString, String entryName) throws IOException {
        // Both paths are made canonical so that "..", "." and symlinks are resolved before
        // comparing: with base /data/out, the entry ../x resolves to /data/x and is refused with
        // IOException.
        String basePath = new File(outPathString + File.separator).getCanonicalPath();
        File target = new File(outPathString + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        // Comparing against the base plus a separator stops a sibling such as /data/outside from
        // passing as inside /data/out.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return target;
    }


}
