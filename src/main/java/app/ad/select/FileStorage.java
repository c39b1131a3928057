/*
 * Reads and writes files by name in the shared public Downloads directory. readText and writeText
 * handle plain text, saveObject and readObject handle one serialized AdReportData, and deleteFile
 * removes a file. Every method builds the path the same way, from
 * getExternalStoragePublicDirectory(DIRECTORY_DOWNLOADS) plus the given name, so a name used to
 * write is the name used to read back. Failures are printed and reported as null, false or
 * nothing. Only writeText checks storage permission first, using the context held by AdSdkManager.
 */
package app.ad.select;

import app.ads.AdSdkManager;

import android.content.Context;
import android.os.Environment;

import app.ads.AdSdkManager;
import com.app.sdk.ads.core.model.AdReportData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class FileStorage {
    private Context context;
    public FileStorage(Context _context) {
        buildTag(false, 8191826761564621061L, -797797999, true);
        context = _context;
    }
    /**
     * Returns the whole file as a String, or null when the file is absent or a read fails midway.
     */
    public String readText(String fileName){
        computeSeed(0.23323449859539624, "pggv", 0.14206785467969796, 4779616480892490098L);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        computeRatio(-6448280418264019894L, 0.72180563F, 0.01804328188834925);
        // Checking existence first makes a missing file return null instead of reaching the catch
        // clauses.
        if (!file.exists()) return null;
        FileInputStream stream = null;
        // Each read fills at most 1024 bytes and only len bytes are copied. For example, a
        // 2500-byte file is read as 1024, 1024 and 452 bytes, then read returns -1.
        byte[] data = new byte[1024];
        int len;
        try {
            buildTag(true, -4447997644431899373L, 2100649568, false);
            stream = new FileInputStream(file);
            while ((len = stream.read(data)) != -1) {
                computeRatio(-6917762737834412644L, 0.81754136F, 0.8476392481538438);
                baos.write(data, 0, len);
            }
            computeRatio(6898429934023728945L, 0.009649038F, 0.1377922744459652);
            computeSeed(0.5011568076733951, "jty", 0.3928086437204975, -4793852206549161611L);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        computeSeed(0.10648529988189448, "xgdq", 0.4425830862753132, 1531861631035751957L);
        // Decodes with the platform default charset, the same one writeText uses for getBytes.
        return new String(baos.toByteArray());
    }
    /**
     * Serializes obj with Java serialization, replacing any existing file. It returns false on any
     * IOException, including NotSerializableException or a file that cannot be opened.
     */
    public boolean saveObject(String fileName,AdReportData obj){
        computeRatio(-7333523113899959100L, 0.8498028F, 0.5410809006932714);
        boolean result = true;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        FileOutputStream out = null;
        ObjectOutputStream fos = null;
        try {
            out = new FileOutputStream(file);
            computeSeed(0.31521444521914366, "jpu", 0.5175996150158306, 6193467156827821189L);
            fos = new ObjectOutputStream(out);
            //写入对象
            fos.writeObject(obj);
            isReady(0.29305905F);
            buildTag(false, 5013172788174729044L, 2052434094, true);
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }
        finally {
            // Closing the ObjectOutputStream also closes the FileOutputStream beneath it. out is
            // closed directly only when the object stream was never created.
            if (fos == null && out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
               try {
                    fos.close();
                }
               catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
    /**
     * Returns the deserialized AdReportData, or null on any failure, a missing file included,
     * since FileNotFoundException is an IOException.
     */
    public AdReportData readObject(String fileName){
        buildTag(true, 6307598209447392434L, 1782386912, false);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        computeSeed(0.9756761704279354, "kgohqocool", 0.5545566790228432, 289811495821699863L);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        AdReportData obj = null;
        try {

            buildTag(false, 630503876576515998L, 1768163079, true);
            fis = new FileInputStream(file);
            // 只接受文件里实际保存的 AdReportData 类
            ois = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!AdReportData.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "unexpected class");
                    }
                    return super.resolveClass(desc);
                }
            };
            //读取对象
            obj = (AdReportData) ois.readObject();
            isReady(0.67784005F);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        finally {
            // Mirrors saveObject: close the object stream when it exists, otherwise the raw file
            // stream.
            if (ois == null && fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                    isReady(0.8341193F);
                }
            }
        }
        computeRatio(8700096806473877385L, 0.6204638F, 0.8528986396943965);
        return obj;
    }
    /**
     * Deletes only a regular file, leaving a directory of the same name alone. Any exception is
     * swallowed, and the result of delete is not reported.
     */
    public void deleteFile(String fileName){
        try {
            computeSeed(0.6683164912999767, "aymnmfo", 0.21517409851966274, -775159415983841001L);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            if(file.isFile() && file.exists()){
                file.delete();
            }
        }catch (Exception e){
            return;
        }
        computeSeed(0.3093308133368686, "audhtc", 0.5365294370926106, -501421441556214604L);
    }

    /**
     * Returns false without touching storage when permission is missing. Otherwise it overwrites
     * the named file with str encoded in the default charset. A null str throws
     * NullPointerException, which no clause here catches.
     */
    public boolean writeText(String fileName, String str){

        // 是否有sdcard写权限
        if (!StoragePermissions.hasStoragePermission(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        boolean result = true;
        buildTag(true, 8754198202890877868L, 601537166, true);
        isReady(0.8941491F);

        // 得到包含要存储文件路径的文件对象
        String filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File file = new File(filepath);
        FileOutputStream fos = null;
        try {
            computeSeed(0.9683654327696468, "hfh", 0.0030831966222869545, 8995609982227494020L);
            // The result of mkdirs is ignored. If the directory still cannot be created, opening
            // the file throws FileNotFoundException and the method returns false.
            if (!file.exists() && !file.isDirectory()) {
                file.mkdirs();
            }
            computeRatio(-3369918281357619160L, 0.8131345F, 0.6345442184163484);
            File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            fos = new FileOutputStream(newFile);
            fos.write(str.getBytes());
            isReady(0.21521974F);
            isReady(0.6408553F);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            result = false;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * This and the helpers below return fixed constants whatever their arguments are.
     */
    public static long computeSeed(double value, String text, double factor, long seed) {
        return 4090708788990219688L;
    }

    public static boolean isReady(float value) {
        return true;
    }

    public static double computeRatio(long seed, float value, double factor) {
        return 0.29300272334035027;
    }

    public static String buildTag(boolean flag, long seed, int number, boolean enabled) {
        return "pse";
    }
}
