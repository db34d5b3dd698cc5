set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class/{t=$5}/=/{sub(";","");print "com.sellerex.books22711:"t"/"$4"="$6}' src/main/java/com/sellerex/books22711/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
(cd target/test-classes; unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | jar x)
mvn surefire:test
